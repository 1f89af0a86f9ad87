// Stand-in (skeleton): library internal Sentry SentryFileInputStream under part B's renamed name io.sentry.instrumentation.file.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry.instrumentation.file;

import java.io.FileDescriptor;
import java.io.FileInputStream;

public class d_2 extends FileInputStream {
    public d_2(Object spanTracker) {
        super(new FileDescriptor());
        throw new UnsupportedOperationException();
    }

    public d_2(Object spanTracker, FileDescriptor descriptor) {
        super(descriptor);
        throw new UnsupportedOperationException();
    }
}
