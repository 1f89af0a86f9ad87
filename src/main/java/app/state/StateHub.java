// Skeleton: part B own class named only by SuspendTaskLambda case 4 (`StateHub.state`, the flow that
// AppUtils.awaitBooleanAfterDelay waits on); what publishes to it was not recovered.
package app.state;

public final class StateHub {
    public static Object state;

    private StateHub() {
    }
}
