package gateway;

import java.util.HashMap;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Alert API of the service host (app.alerts.AlertSender.nexmoGateway): chat room, global alert
 * (with or without the conference), live position of an alert. Same paths as
 * com.norlenor.sherif.nexmo.domain.gatewayinterface.NexmoGatewayInterface; "postions" is spelt so
 * on the server.
 */
public interface NexmoGatewayInterface {

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/rooms")
    mj.d_2<conference.model.ChatRoom> createChatRoom();

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/alerts/global")
    mj.d_2<conference.model.CreateConferenceServerResponse> sendAlert(@Body HashMap<String, Object> alertData);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/alerts/global")
    mj.d_2<conference.model.GlobalAlertServerResponse> sendAlertSimple(@Body HashMap<String, Object> alertData);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("api/alerts/{alertId}/postions")
    qc.o_2<retrofit2.Response<Object>> updateLocation(@Path("alertId") String alertId, @Body HashMap<String, Object> data);
}
