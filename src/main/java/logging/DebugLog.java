// Part B own class (missing from the shrunk build), written from its one caller: the pro engine's command
// handling (DispatchingHandler case 20) logs its steps through it, printed as the code's other debug lines are.
package logging;

public class DebugLog {
    public static void log(String message) {
        PrintLineKt.printLine(message);
    }
}
