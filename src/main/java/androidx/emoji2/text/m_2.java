// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
// R8-merged Runnable: kind 12 (AlertSender, posted on the main looper with context, userRepository, recordRepository),
// kinds 8 and 9 (Retrofit executor callback: response / failure handed to the callback).
package androidx.emoji2.text;

public class m_2 implements Runnable {
    public final Object l;
    public final Object m;
    public final Object n;
    public final int kind;

    public m_2(Object first, Object second, Object third, int kind) {
        this.l = first;
        this.m = second;
        this.n = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("androidx.emoji2.text.m_2 kind " + kind + ": body not recovered");
    }
}
