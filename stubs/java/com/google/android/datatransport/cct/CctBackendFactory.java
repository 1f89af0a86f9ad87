// Stand-in (skeleton): library internal Google DataTransport CctBackendFactory (not served), reached only from the library cases of part B's merged switch classes (io.sentry.internal.debugmeta.c_2 backend registry); not part of any job.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
