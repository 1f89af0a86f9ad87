/*
 * Supplies one of three Retrofit gateway interfaces, chosen by the index passed to the
 * constructor: 0 yields the map gateway, 1 the Nexmo gateway, and any other value the record
 * gateway. Each get call asks the dependency provider for a Retrofit instance and creates the
 * interface from it, so nothing is cached here.
 */
package app.bluetooth;

import app.alarm.DependencyProvider;
import app.inject.Provider2;
import com.norlenor.sherif.map.domain.gatewayinterface.MapGatewayInterface;
import com.norlenor.sherif.record.gateway.RecordGatewayInterface;
import gateway.NexmoGatewayInterface;
import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Provider2 {
    @Override
    public final Object get() {
        switch(serviceIndex) {
            case 0:
                Retrofit session = (Retrofit)retrofitProvider.get();
                return (MapGatewayInterface)session.create(MapGatewayInterface.class);
            case 1:
                Retrofit session1 = (Retrofit)retrofitProvider.get();
                return (NexmoGatewayInterface)session1.create(NexmoGatewayInterface.class);
            default:
                Retrofit session2 = (Retrofit)retrofitProvider.get();
                return (RecordGatewayInterface)session2.create(RecordGatewayInterface.class);
        }
    }

    public RetrofitServiceProvider(TokenAuthenticator tokenauthenticator, DependencyProvider dependencyprovider, int i) {
        serviceIndex = i;
        owner = tokenauthenticator;
        retrofitProvider = dependencyprovider;
    }

    /**
     * Held as the provider type; get casts its result to Retrofit, so it must yield one.
     */
    public final lc.b_2 retrofitProvider;
    public final TokenAuthenticator owner;
    public final int serviceIndex;
}
