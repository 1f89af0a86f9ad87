// Stand-in (skeleton): library internal Play services OnCompleteListener (onComplete(task), R8 name a) under part B's renamed name n5.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n5;

public interface b_2 {
    void a(n5.j_2 task);
}
