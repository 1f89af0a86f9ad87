// Stand-in: Play services Api.ApiOptions.Optional under part B's renamed name options.ClientOptions; hands on to com.google.android.gms.common.api.Api.ApiOptions.Optional.
package options;

public interface ClientOptions extends com.google.android.gms.common.api.Api.ApiOptions.Optional {
}
