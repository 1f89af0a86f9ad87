/*
 * Carries one TwilioGatewayInterface, fixed at construction and exposed as a final field.
 */
package gateway.twilio;

import gateway.api.TwilioGatewayInterface;

public final class TwilioGatewayHolder {
    public final TwilioGatewayInterface gateway;

    public TwilioGatewayHolder(TwilioGatewayInterface proTwilioGatewayInterface) {
        gateway = proTwilioGatewayInterface;
    }
}
