/*
 * Receives the result of the banned-user request enqueued by BanishedUserDialogs.checkBanishedUser
 * and shows the matching blocking dialog on MainActivity. A failed call or an unsuccessful HTTP
 * status shows the no-internet dialog, and a successful reply marked as banished shows the
 * access-denied dialog; any other reply shows nothing. As a Consumer, it also takes an isActive
 * flag and posts it with the activity to the main thread.
 */
package app.main.banished;

import android.os.Handler;
import android.os.Looper;

import runtime.Intrinsics;

import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.user.banished.CheckBanishedUserResponse;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import reactive.Consumer;

public final class BanishedCheckCallback implements Callback, Consumer {
    public final MainActivity activity;

    public BanishedCheckCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bool, "isActive");
        // Posting to the main looper lets accept be called from any thread while the posted work
        // runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.f_2(bool, 26, this.activity));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        try {
            BanishedUserDialogs.showNoInternetDialog(this.activity);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override
    public void onResponse(Call call, Response apiResponse) {
        boolean successful;
        try {
            successful = apiResponse.isSuccessful();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
            // If the status cannot be read, no dialog is shown at all.
            return;
        }
        MainActivity activity = this.activity;
        try {
            if (successful) {
                CheckBanishedUserResponse body = (CheckBanishedUserResponse) apiResponse.body();
                // A missing body counts as not banished. For example, a successful reply with no
                // body shows no dialog and the user keeps access.
                if (body != null ? body.isBanished() : false) {
                    BanishedUserDialogs.showAccessDeniedDialog(activity);
                }
                return;
            }
            BanishedUserDialogs.showNoInternetDialog(activity);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
