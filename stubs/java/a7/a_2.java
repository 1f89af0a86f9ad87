// Stand-in: Tink subtle Random's thread-local SecureRandom under part B's renamed name a7.a_2; hands on to java.security.SecureRandom.
package a7;

public class a_2 extends ThreadLocal<Object> {
    public final int kind;

    public a_2(int kind) { this.kind = kind; }

    @Override
    protected Object initialValue() {
        return new java.security.SecureRandom();
    }
}
