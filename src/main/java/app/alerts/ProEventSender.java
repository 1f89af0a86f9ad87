/*
 * Wraps a ProEventGatewayInterface, rejects null at construction, and exposes the gateway to
 * callers as a final field.
 */
package app.alerts;

import gateway.ProEventGatewayInterface;
import kotlin.jvm.internal.Intrinsics;

public final class ProEventSender {
    public final ProEventGatewayInterface proEventGateway;

    public ProEventSender(ProEventGatewayInterface proEventGatewayInterface) {
        Intrinsics.checkNotNullParameter(proEventGatewayInterface, "proEventGatewayInterface");
        this.proEventGateway = proEventGatewayInterface;
    }
}
