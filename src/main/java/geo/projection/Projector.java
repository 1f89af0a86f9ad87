/*
 * Holds a 4x4 matrix and projection parameters, and provides a general matrix product.
 */
package geo.projection;

/**
 * Параметры проекции с матрицей 4x4.
 */
public final class Projector {

    public final double[][] matrix;

    public boolean ready;
    public double offsetY, offsetX;
    public double scale, rotation;
    public int width, height;
    public long timestamp;

    public Projector() {
        // Java zero-fills a new array, so the matrix starts as all zeros, not as the identity.
        matrix = new double[4][4];
    }

    /**
     * Матричное умножение
     */
    public static double[][] multiply(double[][] a, double[][] b) {
        // a needs at least one row, and b needs at least ac rows, or the loop throws
        // ArrayIndexOutOfBoundsException. For example, [[1,2],[3,4]] times [[5],[6]] gives
        // [[17],[39]].
        int ar = a.length;
        int ac = a[0].length;
        int bc = b[0].length;
        double[][] out = new double[ar][bc];

        for (int i = 0; i < ar; i++) {
            out[i] = new double[bc];
        }

        for (int i = 0; i < ar; i++) {
            for (int k = 0; k < ac; k++) {
                double aVal = a[i][k];
                for (int j = 0; j < bc; j++) {
                    out[i][j] += aVal * b[k][j];
                }
            }
        }
        return out;
    }
}
