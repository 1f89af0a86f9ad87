/*
 * Supplies one of two gateway service implementations, chosen by the index given at construction:
 * 0 builds the event gateway, and any other value builds the core API service. Each get call
 * fetches a StateHolder from the client provider and asks its state to create the interface.
 */
package app.bluetooth;

import app.api.CoreApiService;
import gateway.ProEventGatewayInterface;
import app.inject.Provider2;
import app.state.StateHolder;

public final class ApiServiceProvider implements Provider2 {
    @Override
    public final Object get() {
        switch(serviceIndex) {
            case 0:
                StateHolder stateholder = (StateHolder)apiProvider.get();
                return (ProEventGatewayInterface)stateholder.state.create(ProEventGatewayInterface.class);
            default:
                StateHolder stateholder1 = (StateHolder)apiProvider.get();
                return (CoreApiService)stateholder1.state.create(CoreApiService.class);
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
