// Stand-in (skeleton): library internal appcompat ActionMode under part B's renamed name j.ClassKey, reached only from the library cases of part B's merged switch classes; not part of any job.
package j;

public abstract class ClassKey extends androidx.appcompat.view.ActionMode {
}
