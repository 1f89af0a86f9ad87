// Skeleton: part B own class named only by the library cases of app/preferences/ResultMapper (kinds 3, 5: two stream
// transformers merged, and a scheduler holder); members as they are read there, bodies not recovered (throw).
package buttons;

public class ButtonHolder implements qc.i_2 {
    public ButtonHolder handler;
    public Object readyQueue;
    public Object runningQueue;
    public Object context;

    @Override
    public qc.f_2 e(qc.f_2 upstream) {
        throw new UnsupportedOperationException();
    }
}
