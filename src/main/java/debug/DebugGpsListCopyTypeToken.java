// Part B own class (R8's anonymous Gson TypeToken of the stored debug GPS list), written from its uses
// (MultiCaseSuspendLambda case 5: new DebugGpsListCopyTypeToken().getType()).
package debug;

public class DebugGpsListCopyTypeToken extends com.google.gson.reflect.TypeToken<java.util.List<app.debug.DebugGpsPoint>> {
}
