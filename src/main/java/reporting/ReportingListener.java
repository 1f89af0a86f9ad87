// Part B own class (lost in the shrunk build), written from its use in app/location/FallDetector (kinds 18 and 19):
// a Play services failure listener that reports the task's exception (io.sentry.config.a_2.y, the error report helper).
package reporting;

import tasks.FailureListener;

public final class ReportingListener implements FailureListener {
    public final int kind;

    public ReportingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        io.sentry.config.a_2.y(e);
    }
}
