// Stand-in (skeleton): library internal Sentry under part B's renamed name io.sentry.u5_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package io.sentry;

public class u5_2 {
    public static <T> T empty() { throw new UnsupportedOperationException(); }
    public io.sentry.u5_2.DateProvider getDateProvider() { throw new UnsupportedOperationException(); }
    public <T> T getDiagnosticLevel() { throw new UnsupportedOperationException(); }
    public String getEnvironment() { throw new UnsupportedOperationException(); }
    public io.sentry.ILogger getLogger() { throw new UnsupportedOperationException(); }
    public io.sentry.u5_2.Logs getLogs() { throw new UnsupportedOperationException(); }
    public String getRelease() { throw new UnsupportedOperationException(); }
    public io.sentry.u5_2.SdkVersion getSdkVersion() { throw new UnsupportedOperationException(); }
    public String getServerName() { throw new UnsupportedOperationException(); }
    public boolean isAttachServerName() { throw new UnsupportedOperationException(); }
    public boolean isDebug() { throw new UnsupportedOperationException(); }
    public boolean isSendDefaultPii() { throw new UnsupportedOperationException(); }
    public static class Logs { public boolean a; }
    public static class DateProvider { public io.sentry.g4_2 a() { throw new UnsupportedOperationException(); } }
    public static class SdkVersion { public String k; public String l; }
}
