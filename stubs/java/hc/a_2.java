// Stand-in (skeleton): library internal supertype shared by part B's merged switch classes app.bluetooth.Dispatcher and app.sentry.SentryAdapter under part B's renamed name hc.a_2, reached only from their library cases; not part of any job.
package hc;

public interface a_2 {
}
