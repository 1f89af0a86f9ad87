package app.bluetooth;

import app.api.ClientApi;
import app.extra.ExtraApi;
import app.inject.Provider2;
import app.state.ApiClient;

/**
 * Builds one service interface from the API client's state.
 */
public final class ApiServiceProvider implements Provider2 {
    @Override
    public final Object get() {
        // 0 gives ClientApi and every other index gives ExtraApi. The client is fetched again on
        // each call.
        switch(serviceIndex) {
            case 0:
                ApiClient stateholder = (ApiClient)apiProvider.get();
                return (ClientApi)stateholder.state.create(ClientApi.class);
            default:
                ApiClient stateholder1 = (ApiClient)apiProvider.get();
                return (ExtraApi)stateholder1.state.create(ExtraApi.class);
        }
    }

    public ApiServiceProvider(TokenAuthenticator tokenauthenticator, ApiClientProvider apiprovider, int i) {
        serviceIndex = i;
        owner = tokenauthenticator;
        apiProvider = apiprovider;
    }

    public final ApiClientProvider apiProvider;
    public final TokenAuthenticator owner;
    public final int serviceIndex;
}
