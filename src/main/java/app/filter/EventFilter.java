package app.filter;

import app.account.AccountRepository;
import app.bluetooth.permission.BluetoothConnector;

import com.norlenor.sherif.map.domain.gatewayinterface.MapGatewayInterface;
import com.norlenor.sherif.map.infra.httpgateway.HttpMapGateway;
import com.norlenor.sherif.nexmo.domain.gatewayinterface.NexmoGatewayInterface;
import com.norlenor.sherif.nexmo.infra.httpgateway.HttpNexmoGateway;
import com.norlenor.sherif.record.gateway.RecordGatewayInterface;
import com.norlenor.sherif.record.infra.gateway.HttpRecordGateway;

/**
 * Provider of the DI graph over one other provider; kind picks the product (a new object on each
 * get()). AppComponent wraps the Retrofit services into their gateways; ActivityComponent makes
 * view models:
 * 0 HttpMapGateway (map service), 2 the Twilio service itself, 3 app.alerts.AlertSender (alert service),
 * 4 ProEventSender (pro event service), 8 HttpRecordGateway (record upload service),
 * 11 KeyRepository (pro user service), 12 CacheRepository (user service);
 * 1 OverviewViewModel, 5 AccountActivationViewModel, 6 PinViewModel, 10 EmailVerificationViewModel
 * (account repository); 7 AlarmSelectionViewModel, 9 DashboardViewModel, 13 LongClickViewModel
 * (preferences); 14 app.ble.BleViewModel (Bluetooth connector); 15 EmergencyMapViewModel (map gateway).
 */
public final class EventFilter implements lc.b_2 {
    public final int kind;
    public final lc.b_2 source;

    public EventFilter(lc.b_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object value = source.get();
        switch (kind) {
            case 0:
                return new HttpMapGateway((MapGatewayInterface) value);
            case 1:
                return new app.overview.OverviewViewModel((AccountRepository) value);
            case 2:
                return value;
            case 3:
                return new app.alerts.AlertSender((gateway.NexmoGatewayInterface) value);
            case 4:
                return new app.alerts.ProEventSender((gateway.ProEventGatewayInterface) value);
            case 5:
                return new app.activation.AccountActivationViewModel((AccountRepository) value);
            case 6:
                return new app.recordpassword.PinViewModel((AccountRepository) value);
            case 7:
                return new app.alarm.AlarmSelectionViewModel((b4.d_2) value);
            case 8:
                return new HttpRecordGateway((RecordGatewayInterface) value);
            case 9:
                return new app.dashboard.DashboardViewModel((b4.d_2) value);
            case 10:
                return new verification.EmailVerificationViewModel((AccountRepository) value);
            case 11:
                return new pb.KeyRepository((app.api.CoreApiService) value);
            case 12:
                return new pb.CacheRepository((app.api.ApiService) value);
            case 13:
                return new app.longclick.LongClickViewModel((b4.d_2) value);
            case 14:
                return new app.ble.BleViewModel((BluetoothConnector) value);
            default:
                return new app.emergency.EmergencyMapViewModel((HttpMapGateway) value);
        }
    }
}
