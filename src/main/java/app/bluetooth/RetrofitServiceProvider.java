package app.bluetooth;

import app.alarm.DependencyProvider;
import app.api.BackendApi;
import app.client.Session;
import app.geopoints.GeoPointsApi;
import app.inject.Provider2;
import app.upload.UploadApi;

/**
 * Builds one service interface from the shared session.
 */
public final class RetrofitServiceProvider implements Provider2 {
    @Override
    public final Object get() {
        // 0 gives GeoPointsApi, 1 gives BackendApi, and any other index gives UploadApi. The
        // session is fetched from the provider on every call.
        switch(serviceIndex) {
            case 0:
                Session session = (Session)retrofitProvider.get();
                return (GeoPointsApi)session.create(GeoPointsApi.class);
            case 1:
                Session session1 = (Session)retrofitProvider.get();
                return (BackendApi)session1.create(BackendApi.class);
            default:
                Session session2 = (Session)retrofitProvider.get();
                return (UploadApi)session2.create(UploadApi.class);
        }
    }

    public RetrofitServiceProvider(TokenAuthenticator tokenauthenticator, DependencyProvider dependencyprovider, int i) {
        serviceIndex = i;
        owner = tokenauthenticator;
        retrofitProvider = dependencyprovider;
    }

    public final Provider2 retrofitProvider;
    public final TokenAuthenticator owner;
    public final int serviceIndex;
}
