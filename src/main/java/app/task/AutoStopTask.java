package app.task;

import app.alarm2.AudioAlarmController;

/**
 * Delayed stop posted on the main thread (R8 merged runnable; kind 4 is AudioAlarmController's
 * 10-minute alarm cap: the looping alarm is released).
 */
public final class AutoStopTask implements Runnable {
    public final int kind;
    public final Object target;

    public AutoStopTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            if (kind == 4) {
                ((AudioAlarmController) target).releaseAlarm();
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
