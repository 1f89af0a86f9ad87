// Stand-in (skeleton): library internal (canonical file path holder) under part B's renamed name app.storage.StoragePath, reached only from the library cases of part B's merged switch classes (FunctionDispatcher case 10); not part of any job.
package app.storage;

public final class StoragePath {
    public final String path;

    public StoragePath(String path) {
        this.path = path;
    }
}
