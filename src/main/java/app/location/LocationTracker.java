/*
 * Classifies device motion from location fixes into REST, VERIFY and TRACK activity states, and
 * maps each state to a GPS provider mode. onLocation feeds fixes in, and transitionTo applies
 * debounced state changes to the two StateHolders. A timed FAST override from overrideFast and the
 * user disable flag both outrank the activity-derived mode, with the flag winning.
 * checkFastOverride keeps the provider state consistent with both before and after each fix.
 */
package app.location;

import android.location.Location;

import app.reactive.StateHolder;
import app.support.CommonUtils;

public final class LocationTracker {

    public LocationTracker() {
        verifyTimeoutMs = 3000L;
        quietTimeoutMs = 3000L;
        minChangeIntervalMs = 3000L;
        walkSpeedThreshold = 0.6;
        stillSpeedThreshold = 0.2;
    }

    /**
     * REST maps to REST, VERIFY to WALK, and any other state, such as TRACK, to FAST.
     */
    public static GpsState toProviderMode(ActivityState currentOrDefault) {
        switch(currentOrDefault) {
            case REST:
                return GpsState.REST;

            case VERIFY:
                return GpsState.WALK;

            default:
                return GpsState.FAST;
        }
    }

    // Returns true when GPS is disabled by the user; otherwise keeps the FAST override in sync.
    public final boolean checkFastOverride(long now) {
        StateHolder holder;
        if(userDisabled) {
            holder = providerState;
            if(holder.value.get() != GpsState.NONE)
                holder.accept(GpsState.NONE);
            return true;
        }
        // While an override is active, FAST is pushed only when the current value differs.
        if(now < fastUntilMs) {
            holder = providerState;
            if(holder.value.get() != GpsState.FAST)
                holder.accept(GpsState.FAST);
            return false;
        }
        // Runs once when an override has just ended: resetting fastUntilMs to 0 stops this branch
        // from repeating, and the provider falls back to the mode for the current activity, or
        // REST if none is set.
        if(fastUntilMs != 0L && now >= fastUntilMs) {
            fastUntilMs = 0L;
            holder = providerState;
            ActivityState current = (ActivityState)activityState.value.get();
            if(current == null)
                current = ActivityState.REST;
            holder.accept(toProviderMode(current));
        }
        return false;
    }

    public final void onLocation(Location location, boolean filterTriggered) {
        long now = System.currentTimeMillis();
        if(checkFastOverride(now))
            return;
        long verifyTimeout = verifyTimeoutMs;
        // Fixes the filter rejected only nudge the state machine: a fix within 25 m accuracy at
        // 0.8 m/s or more counts as movement and moves REST to VERIFY, and an expired VERIFY falls
        // back to REST. lastLocation is left unchanged, so these fixes never become the previous
        // point.
        if(!filterTriggered) {
            double accuracy = location.getAccuracy();
            double acc;
            if(accuracy < 0.0D)
                acc = 0.0D;
            else
                acc = accuracy;
            double speed;
            if(location.hasSpeed())
                speed = location.getSpeed();
            else
                speed = 0.0D;
            if(acc <= 25D && speed >= 0.80000000000000004D) {
                lastMovementMs = now;
                if(activityState.value.get() == ActivityState.REST)
                    transitionTo(ActivityState.VERIFY, "raw speed suggests moving (filter rejected)");
            }
            if(activityState.value.get() == ActivityState.VERIFY && now - verifyStartMs > verifyTimeout)
                transitionTo(ActivityState.REST, "verify expired (filter rejects)");
            return;
        }
        Location previous = lastLocation;
        lastLocation = location;
        if(previous == null)
            return;
        long elapsedMs = location.getTime() - previous.getTime();
        // Clamped to 1 ms so identical or out-of-order timestamps cannot divide by zero below.
        if(elapsedMs < 1L)
                elapsedMs = 1L;
        double dtSeconds = (double)elapsedMs / 1000D;
        double distance = (double)location.distanceTo(previous);
        double accuracy = location.getAccuracy();
        if(accuracy < 5D)
                accuracy = 5D;
        double speed;
        if(location.hasSpeed())
            speed = location.getSpeed();
        else
            speed = distance / dtSeconds;
        // A large and fast displacement is treated as a bad fix
        if(distance > Math.max(200D, 8D * accuracy) && speed > 12D) {
            // Reached when, for example with accuracy 10 m, the step exceeds max(200, 80) = 200 m
            // and the speed exceeds 12 m/s; the fix causes no state change, although it has
            // already become lastLocation.
            CommonUtils.printLine((new StringBuilder()).append("Ignored jump dist=").append(distance).append(" speed=").append(speed).append(" acc=").append(accuracy).toString());
            return;
        }
        // Moving means the step beats the larger of 8 m and 1.5 times accuracy, or the speed beats
        // walkSpeedThreshold; at 10 m accuracy that is 15 m or 0.6 m/s. Still needs a speed under
        // stillSpeedThreshold and a step under the larger of 5 m and accuracy.
        double threshDist = Math.max(8D, 1.5D * accuracy);
        double threshSpeed = walkSpeedThreshold;
        boolean movingNow = distance > threshDist || speed > threshSpeed;
        double stillSpeed = stillSpeedThreshold;
        boolean stillNow = speed < stillSpeed && distance < Math.max(5D, accuracy * 1.0D);
        if(movingNow)
            lastMovementMs = now;
        ActivityState current = (ActivityState)activityState.value.get();
        if(current != null) {
            switch(current) {
                case REST:
                    if(movingNow)
                        transitionTo(ActivityState.VERIFY, "gps moved");
                    break;

                case VERIFY:
                    // VERIFY becomes TRACK on a second moving fix, or becomes REST once
                    // verifyTimeoutMs passes without one.
                    boolean expired = now - verifyStartMs > verifyTimeout;
                    if(movingNow)
                        transitionTo(ActivityState.TRACK, "verify confirmed");
                    else
                    if(expired)
                        transitionTo(ActivityState.REST, "verify expired");
                    break;

                case TRACK:
                    boolean quietExpired = now - lastMovementMs > quietTimeoutMs;
                    if(stillNow && quietExpired)
                        transitionTo(ActivityState.REST, "track quiet");
                    break;
            }
        }
        checkFastOverride(System.currentTimeMillis());
    }

    public final void overrideFast(long durationMs, String reason) {
        long now = System.currentTimeMillis();
        // Negative durations are clamped to 0, and taking the max never shortens a running
        // override: at now 10000 with until 20000, a 5000 ms request leaves until at 20000.
        long d = durationMs < 0L ? 0L : durationMs;
        long newUntil = now + d;
        fastUntilMs = Math.max(fastUntilMs, newUntil);
        if(!userDisabled)
            providerState.accept(GpsState.FAST);
        CommonUtils.printLine((new StringBuilder()).append("Override FAST ").append(durationMs).append("ms reason=").append(reason).toString());
    }

    public final void setUserDisabled(boolean disabled) {
        userDisabled = disabled;
        // Disabling forces NONE and REST; enabling restores the mode for the current activity, and
        // a still-running FAST override is reapplied by the next checkFastOverride.
        if(disabled) {
            providerState.accept(GpsState.NONE);
            activityState.accept(ActivityState.REST);
        } else {
            ActivityState current = (ActivityState)activityState.value.get();
            providerState.accept(toProviderMode(current == null ? ActivityState.REST : current));
        }
        CommonUtils.printLine((new StringBuilder()).append("GPS userDisabled=").append(disabled).append(" reason=préférences utilisateur").toString());
    }

    public final void transitionTo(ActivityState next, String reason) {
        long now = System.currentTimeMillis();
        ActivityState current = (ActivityState)activityState.value.get();
        // Ignored when already in the target state (null counts as REST) or when less than
        // minChangeIntervalMs has passed since the last change: with lastChangeMs 10000, a call at
        // 12000 does nothing.
        if((current == null ? ActivityState.REST : current) == next || now - lastChangeMs < minChangeIntervalMs)
            return;
        lastChangeMs = now;
        activityState.accept(next);
        if(next == ActivityState.VERIFY)
            verifyStartMs = now;
        if(!userDisabled) {
            GpsState desired;
            if(now < fastUntilMs)
                desired = GpsState.FAST;
            else
                desired = toProviderMode(next);

            providerState.accept(desired);
        }
        CommonUtils.printLine((new StringBuilder()).append("Mode=").append(next).append(" reason=").append(reason).append(" userDisabled=").append(userDisabled).toString());
    }

    public final StateHolder activityState = StateHolder.create(ActivityState.REST);
    public final StateHolder providerState = StateHolder.create(GpsState.REST);
    public volatile boolean userDisabled;
    /**
     * Zero means no override; checkFastOverride resets it to zero once the deadline passes.
     */
    public long fastUntilMs;
    public Location lastLocation;
    public long lastMovementMs;
    public long lastChangeMs;
    public long verifyStartMs;
    public final long verifyTimeoutMs;
    public final long quietTimeoutMs;
    public final long minChangeIntervalMs;
    public final double walkSpeedThreshold;
    public final double stillSpeedThreshold;

}
