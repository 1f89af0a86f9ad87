// Stand-in: Play services GoogleApi.Settings under part B's renamed name w4.e_2 (b = DEFAULT_SETTINGS; another name of gmsclient.ClientSettings).
package w4;

public class e_2 extends gmsclient.ClientSettings {
    public static final e_2 b = new e_2();
}
