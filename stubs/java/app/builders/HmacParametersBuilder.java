// Stand-in (skeleton): library internal Tink HmacParameters.Builder under part B's renamed name app.builders.HmacParametersBuilder, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.builders;

public class HmacParametersBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public HmacParametersBuilder(int kind, boolean unused) { throw new UnsupportedOperationException(); }

    public <T> T build() { throw new UnsupportedOperationException(); }
}
