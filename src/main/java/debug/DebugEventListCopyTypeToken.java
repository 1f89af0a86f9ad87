// Part B own class (R8's anonymous Gson TypeToken of the stored debug event list), written from its uses
// (MultiCaseSuspendLambda case 4: new DebugEventListCopyTypeToken().getType()).
package debug;

public class DebugEventListCopyTypeToken extends com.google.gson.reflect.TypeToken<java.util.List<app.debug.DebugEvent>> {
}
