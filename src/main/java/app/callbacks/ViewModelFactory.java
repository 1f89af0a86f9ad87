/*
 * Builds one object per call to get, the class chosen by type; first and second each supply one
 * constructor argument, cast to the class that type expects. Each call asks both providers again
 * and constructs a new instance.
 */
package app.callbacks;

import app.account.AccountRepository;
import app.alerts.ProEventSender;
import app.bluetooth.permission.BluetoothConnector;
import pb.CacheRepository;
import app.lorbevik.listeners.LorbeVikViewModel;
import app.events.EventCommonFunctions;
import app.fenratia.FenraTiaViewModel;
import records.RecordManager;
import app.records.RecordsViewModel;
import app.register.RegisterViewModel;

public final class ViewModelFactory implements lc.b_2 {
    public final int type;

    public final lc.b_2 first;
    public final lc.b_2 second;

    /**
     * type comes last here; first and second must supply the classes get casts to for that type,
     * or get fails with a ClassCastException.
     */
    public ViewModelFactory(lc.b_2 first, lc.b_2 second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        Object output;
        switch (this.type) {
            case 0:
                output = new BleViewModel((AccountRepository)this.first.get(), (BluetoothConnector)this.second.get());
                break;
            case 1:
                output = new EventCommonFunctions((ProEventSender)this.first.get(), (b4.d_2)this.second.get());
                break;
            case 2:
                output = new FenraTiaViewModel((AccountRepository)this.first.get(), (b4.d_2)this.second.get());
                break;
            case 3:
                output = new RegisterViewModel((AccountRepository)this.first.get(), (b4.RxSharedPreferences)this.second.get());
                break;
            case 4:
                output = new LorbeVikViewModel((CacheRepository)this.first.get(), (b4.RxSharedPreferences)this.second.get());
                break;
            default:
                // Any type outside 0 to 4 builds a RecordsViewModel, with second supplying the
                // AccountRepository, the reverse of cases 0, 2 and 3, where first supplies it.
                output = new RecordsViewModel((RecordManager)this.first.get(), (AccountRepository)this.second.get());
        }
        return output;
    }
}
