package api;

import com.norlenor.sherif.map.domain.gatewayinterface.MapGatewayInterface;
import com.norlenor.sherif.map.infra.httpgateway.HttpMapGateway;

/**
 * The help-points search service of the emergency map (ResultMapper 2 posts the search body to
 * service): the map gateway's Retrofit interface.
 */
public final class ApiClient {

    public final MapGatewayInterface service;

    public ApiClient(HttpMapGateway gateway) {
        this.service = gateway.mapGatewayInterface;
    }
}
