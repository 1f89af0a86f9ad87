// Stand-in (skeleton): library internal WorkManager constraint tracker TAG holder under part B's relocated name app.trackers.TrackerNames, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.trackers;

public final class TrackerNames {

    public static final String DEFAULT = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");

    private TrackerNames() {
    }
}
