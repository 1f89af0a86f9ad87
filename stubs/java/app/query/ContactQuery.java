// Stand-in (skeleton): library internal (id-list query builder) under part B's renamed name app.query.ContactQuery, reached only from the library cases of part B's merged switch classes (FunctionDispatcher case 6); not part of any job.
package app.query;

public final class ContactQuery {
    private ContactQuery() {
    }

    public static Object build(app.collections.builders.ListBuilder ids) {
        throw new UnsupportedOperationException();
    }
}
