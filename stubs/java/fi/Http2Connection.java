// Stand-in (skeleton): library internal okhttp3.internal.http2.Http2Connection under part B's renamed name fi.Http2Connection, reached only from the library cases of part B's merged switch classes; not part of any job.
package fi;

import java.io.IOException;

public class Http2Connection {
    /** okhttp3.internal.http2.Http2Writer (sendPing = ping). */
    public static class Writer {
        public void sendPing(int payload1, int payload2, boolean ack) throws IOException { throw new UnsupportedOperationException(); }
    }

    public Writer writer;

    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) { throw new UnsupportedOperationException(); }
}
