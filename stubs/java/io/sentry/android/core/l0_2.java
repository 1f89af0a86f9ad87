// Stand-in (skeleton): library internal Sentry for Android hint type under part B's renamed name io.sentry.android.core.l0_2 (used only as a class to test a hint against); not part of any job.
package io.sentry.android.core;

public interface l0_2 {
}
