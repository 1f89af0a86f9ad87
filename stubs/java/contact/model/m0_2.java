// Stand-in (skeleton): library internal renamed by R8, reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package contact.model;

public class m0_2 implements ec.p_2 {
    public m0_2(Object... args) { }
}
