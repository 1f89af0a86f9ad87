/*
 * Routes the four reactive streams that FallDetector subscribes to back into that detector,
 * choosing a branch by kind. Kind 0 handles detected impacts, kind 1 the enabled preference, kind
 * 2 motion states, and any other kind the desired GPS state. An impact can start the confirmation
 * service. The other branches update detector fields and then either toggle detection or rerun
 * reevaluate.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import checks.Intrinsics;

import com.norlenor.sherif.library.location.FallConfirmationService;

import logging.ConnectionStatusInfo;

import consumers.ValueConsumer;

public final class DetectorEventConsumer implements ValueConsumer {
    public final int kind;
    public final FallDetector detector;

    public DetectorEventConsumer(FallDetector fallDetector, int kind) {
        this.kind = kind;
        this.detector = fallDetector;
    }

    @Override // consumers.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                FallEvent fallEvent = (FallEvent) obj;
                ConnectionStatusInfo.log("Chute d\u00e9tect\u00e9e impact=" + fallEvent.impactG);
                FallPendingStore fallPendingStore = this.detector.pendingStore;
                // compareAndSet lets only the first impact start the service while a fall is
                // pending; later impacts are only logged until FallPendingStore.clearPending
                // resets the flag. The pending flag is also persisted under fall_pending.
                if (fallPendingStore.pending.compareAndSet(false, true)) {
                    fallPendingStore.preferences.preference("fall_pending").setValue(Boolean.TRUE);
                    Context context = fallPendingStore.application;
                    Intent intent = new Intent(context, FallConfirmationService.class);
                    intent.setAction("fall.service.START");
                    intent.putExtra("extra_impact", fallEvent.impactG);
                    intent.putExtra("extra_ts", fallEvent.timestampMs);
                    // The service receives action fall.service.START with the impact value and the
                    // event timestamp as extras.
                    context.startForegroundService(intent);
                }
                return;
            }
            case 1: {
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(enabled, "enabled");
                this.detector.onEnabledChanged(enabled);
                return;
            }
            case 2: {
                MotionState motionState = (MotionState) obj;
                FallDetector fallDetector = this.detector;
                Intrinsics.checkNotNull(motionState);
                fallDetector.motion = motionState;
                // stillSince is reset on every motion emission, whatever its state. reevaluate's
                // 20-second stillness test therefore measures time since the latest emission, not
                // since the first STILL.
                this.detector.stillSince = SystemClock.elapsedRealtime();
                motionState.toString();
                LocationTracker locationTracker = this.detector.stateMachine;
                // A movement hint only wakes the tracker when it is resting and not disabled by the user
                if (!locationTracker.userDisabled && motionState == MotionState.MOVING && locationTracker.activityState.value.get() == ActivityState.REST) {
                    locationTracker.transitionTo(ActivityState.VERIFY, "motion hint moving");
                }
                FallDetector fallDetector2 = this.detector;
                motionState.toString();
                // reevaluate runs after the tracker check so that it sees the new motion value.
                FallDetector.reevaluate(fallDetector2);
                return;
            }
            default: {
                GpsState desired = (GpsState) obj;
                Intrinsics.checkNotNullParameter(desired, "desired");
                // The desired state is stored before reevaluate runs, and reevaluate may still
                // lower FAST to WALK before applying it.
                this.detector.currentState = desired;
                FallDetector fallDetector3 = this.detector;
                desired.toString();
                FallDetector.reevaluate(fallDetector3);
                return;
            }
        }
    }
}
