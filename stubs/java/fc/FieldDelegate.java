// Stand-in (skeleton): library internal Contacts Reboot data-field property delegate (getValue(property, thisRef), R8 name a); part B never names the type, only reads it from the fields of fc.e_2/j_2/k_2/m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class FieldDelegate {
    public Object a(Object property, Object thisRef) {
        throw new UnsupportedOperationException();
    }
}
