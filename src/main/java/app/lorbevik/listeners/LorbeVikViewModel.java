/*
 * Keeps the shared-preferences handle and a SignatureFetcher built with the argument 20. The
 * override b clears that fetcher.
 */
package app.lorbevik.listeners;

import androidx.lifecycle.x0_2;

import runtime.Intrinsics;

import pb.CacheRepository;
import preferences.RxSharedPreferences;
import signature.SignatureFetcher;

public final class LorbeVikViewModel extends x0_2 {
    public final SignatureFetcher dataCleaner;
    public final RxSharedPreferences rxPreferences;

    public LorbeVikViewModel(CacheRepository httpUserGateway, RxSharedPreferences rxSharedPreferences) {
        Intrinsics.checkNotNullParameter(httpUserGateway, "httpUserGateway");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        this.rxPreferences = rxSharedPreferences;
        this.dataCleaner = new SignatureFetcher(20);
    }

    @Override
    public final void b() {
        try {
            this.dataCleaner.clear();
        } catch (Exception e) {
            // If passing the first exception to a_2.y fails as well, the second exception is
            // passed to a_2.y in turn.
            try {
                io.sentry.config.a_2.y(e);
            } catch (Exception e2) {
                io.sentry.config.a_2.y(e2);
            }
        }
    }
}
