// Stand-in (skeleton): library internal Sentry SDK hint type under part B's renamed name io.sentry.hints.b_2 (used only as a class to test a hint against); not part of any job.
package io.sentry.hints;

public interface b_2 {
}
