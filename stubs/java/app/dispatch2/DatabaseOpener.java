// Stand-in (skeleton): library internal sqlite driver (open(fileName)) under part B's relocated name app.dispatch2.DatabaseOpener, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.dispatch2;

public interface DatabaseOpener {

    Object open(String fileName);
}
