package logging;

/**
 * Part B own class (missing from the shrunk build), written from its one use
 * (BackgroundTaskCoroutine kind 4: "FallDetector blocked (not premium) -> forced OFF"): a debug log line.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        android.util.Log.d("MonSherif", message);
    }
}
