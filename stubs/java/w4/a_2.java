// Stand-in: Play services Api.ApiOptions under part B's renamed name w4.a_2 (another name of gmsclient.ClientOptions).
package w4;

public class a_2 extends gmsclient.ClientOptions {
}
