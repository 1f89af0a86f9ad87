// Stand-in: Sentry's capture-exception helper as an extension, under part B's renamed name io.sentry.config.y (`e.y()`); hands on to io.sentry.config.a_2.y (android.util.Log).
package io.sentry.config

/** Reports this throwable (Sentry.captureException in the original). */
fun Throwable.y() {
    a_2.y(this)
}
