/*
 * Returns the upstream stream it is given unchanged, adding no operators.
 */
package app.bluetooth;

public final class PassThroughTransformer implements qc.i_2 {
    @Override
    public qc.f_2 e(qc.f_2 upstream) {
        return upstream;
    }
}
