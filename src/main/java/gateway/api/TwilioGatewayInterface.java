package gateway.api;

import conference.model.TwilioCreateConferenceRequest;
import conference.model.TwilioCreateConferenceResponse;
import conference.model.TwilioGetTokenRequest;
import conference.model.TwilioGetTokenResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Twilio service of the pro API (TwilioGatewayHolder.gateway): a voice token for the subscription,
 * then a conference to join. The paths are a guess: the code does not name them.
 */
public interface TwilioGatewayInterface {

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("twilio/token")
    Call<TwilioGetTokenResponse> getToken(@Body TwilioGetTokenRequest request);

    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("twilio/conference")
    Call<TwilioCreateConferenceResponse> createConference(@Body TwilioCreateConferenceRequest request);
}
