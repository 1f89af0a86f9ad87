// Stand-in: Play services com.google.android.gms.common.api.Api (API descriptor) under part B's renamed name t2.s_2; only a name here, the location client stand-ins don't use Play services' API registry.
package t2;

public class s_2 {
    public final String name;

    public s_2(String name) {
        this.name = name;
    }
}
