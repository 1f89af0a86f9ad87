/*
 * Builds a new AccountRepository on each get() from six collaborators: two holders, two gateway
 * repositories, an alert sender and RxSharedPreferences. Each is fetched from its provider and
 * passed with its name to ce.j_2.f before the constructor runs.
 */
package app.bluetooth;

import app.account.AccountRepository;
import app.alerts.AlertSender;
import app.session.CacheHolder;
import app.session.SessionHolder;
import b4.RxSharedPreferences;
import pb.CacheRepository;
import pb.KeyRepository;

public final class UserRepositoryProvider implements lc.b_2 {
    public final TokenAuthenticator module;
    public final lc.b_2 httpUserGatewayProvider;
    public final lc.b_2 httpNexmoGatewayProvider;
    public final lc.b_2 httpProUserGatewayProvider;
    public final lc.b_2 rxSharedPreferencesProvider;
    public final lc.b_2 userRetrofitInstanceProvider;
    public final lc.b_2 userProRetrofitInstanceProvider;

    /**
     * Parameters bind to the fields by position in declaration order. All have the lc.b_2 type, so
     * a swapped argument compiles and only fails later as a ClassCastException on the casts in
     * get().
     */
    public UserRepositoryProvider(TokenAuthenticator module, lc.b_2 provider, lc.b_2 provider2, lc.b_2 provider3, lc.b_2 provider4, lc.b_2 provider5, lc.b_2 provider6) {
        this.module = module;
        this.httpUserGatewayProvider = provider;
        this.httpNexmoGatewayProvider = provider2;
        this.httpProUserGatewayProvider = provider3;
        this.rxSharedPreferencesProvider = provider4;
        this.userRetrofitInstanceProvider = provider5;
        this.userProRetrofitInstanceProvider = provider6;
    }

    @Override
    public final Object get() {
        CacheRepository httpUserGateway = (CacheRepository) this.httpUserGatewayProvider.get();
        AlertSender httpNexmoGateway = (AlertSender) this.httpNexmoGatewayProvider.get();
        KeyRepository httpProUserGateway = (KeyRepository) this.httpProUserGatewayProvider.get();
        RxSharedPreferences rxSharedPreferences = (RxSharedPreferences) this.rxSharedPreferencesProvider.get();
        CacheHolder userRetrofitInstance = (CacheHolder) this.userRetrofitInstanceProvider.get();
        SessionHolder userProRetrofitInstance = (SessionHolder) this.userProRetrofitInstanceProvider.get();
        this.module.getClass();
        ce.j_2.f(httpUserGateway, "httpUserGateway");
        ce.j_2.f(httpNexmoGateway, "httpNexmoGateway");
        ce.j_2.f(httpProUserGateway, "httpProUserGateway");
        ce.j_2.f(rxSharedPreferences, "rxSharedPreferences");
        ce.j_2.f(userRetrofitInstance, "userRetrofitInstance");
        ce.j_2.f(userProRetrofitInstance, "userProRetrofitInstance");
        // Argument order differs from fetch order: the two holders come first, then the user and
        // pro gateways, then the alert sender, with preferences last.
        return new AccountRepository(userRetrofitInstance, userProRetrofitInstance, httpUserGateway, httpProUserGateway, httpNexmoGateway, rxSharedPreferences);
    }
}
