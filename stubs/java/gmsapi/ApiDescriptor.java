// Stand-in: Play services com.google.android.gms.common.api.Api under part B's renamed name gmsapi.ApiDescriptor (another name of t2.s_2).
package gmsapi;

public class ApiDescriptor extends t2.s_2 {
    public ApiDescriptor(String name) {
        super(name);
    }
}
