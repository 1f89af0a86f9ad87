// Stand-in: RxAndroidBle RxBleClientImpl.scanBleDevices' deferred source (client, settings, filters) under part B's renamed name qb.l_2; hands on to android.bluetooth.le.BluetoothLeScanner.
package qb;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;
import app.bluetooth.scan.BleScanFilter;
import app.bluetooth.scan.ScanSettings;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * call() gives the scan: each LE scan result comes out as an app.bluetooth.scan.ScanResult, a failed
 * scan (or no Bluetooth) as an error; disposing stops the scan.
 */
public class l_2 implements Callable<ObservableSource<Object>> {
    public final n_2 client;
    public final ScanSettings settings;
    public final BleScanFilter[] filters;

    public l_2(n_2 client, ScanSettings settings, BleScanFilter[] filters) {
        this.client = client;
        this.settings = settings;
        this.filters = filters;
    }

    @Override
    public ObservableSource<Object> call() {
        return Observable.create(emitter -> {
            BluetoothLeScanner scanner = client.scanner();
            if (scanner == null) {
                emitter.onError(new IllegalStateException("Bluetooth LE scanner unavailable"));
                return;
            }
            ScanCallback callback = new ScanCallback() {
                @Override public void onScanResult(int callbackType, android.bluetooth.le.ScanResult result) {
                    emitter.onNext(new app.bluetooth.scan.ScanResult(new app.bluetooth.device.BleDevice(result.getDevice()),
                            result.getRssi(), result.getTimestampNanos(), callbackType, null, 1, null));
                }
                @Override public void onBatchScanResults(List<android.bluetooth.le.ScanResult> results) {
                    for (android.bluetooth.le.ScanResult result : results) onScanResult(1, result);
                }
                @Override public void onScanFailed(int errorCode) {
                    emitter.onError(new IllegalStateException("Bluetooth LE scan failed: " + errorCode));
                }
            };
            android.bluetooth.le.ScanSettings.Builder builder = new android.bluetooth.le.ScanSettings.Builder();
            if (settings != null) builder.setScanMode(settings.mode).setReportDelay(settings.reportDelayNanos);
            scanner.startScan(androidFilters(), builder.build(), callback);
            emitter.setCancellable(() -> {
                try { scanner.stopScan(callback); } catch (RuntimeException ignored) { }
            });
        });
    }

    private List<ScanFilter> androidFilters() {
        List<ScanFilter> list = new ArrayList<>();
        if (filters == null) return list;
        for (BleScanFilter f : filters) {
            ScanFilter.Builder b = new ScanFilter.Builder();
            if (f.deviceName != null) b.setDeviceName(f.deviceName);
            if (f.address != null) b.setDeviceAddress(f.address);
            if (f.uuid != null) { if (f.uuidMask != null) b.setServiceUuid(f.uuid, f.uuidMask); else b.setServiceUuid(f.uuid); }
            list.add(b.build());
        }
        return list;
    }
}
