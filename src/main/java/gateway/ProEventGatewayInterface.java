package gateway;

import conference.model.EmbeddedContainer;
import conference.model.PostEventRequest;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Pro events on the pro API (ProEventSender.proEventGateway): post an event of an alert (start,
 * periodic position, end) and list the open alarm cases (ProHttpEventGateway.getAlarmCases; the
 * engine polls their states new/escalated/handling to see a cancel).
 * The paths are a guess after the API's other rest/v3 resources: the code does not name them.
 */
public interface ProEventGatewayInterface {

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("rest/v3/event")
    Call<Unit> postEvent(@Body PostEventRequest postEventRequest);

    @Headers({"Accept: application/json"})
    @GET("rest/v3/alarm-case")
    Call<EmbeddedContainer> getEvents();
}
