/*
 * Handles two click actions for the audio records screen, chosen by the action code given at
 * construction. One opens DebugMapActivity from the fragment's context. The other builds a
 * per-user records URL and passes a VIEW intent for it to the fragment. The fragment supplies both
 * the context and the account repository, so it must be attached and initialised before a click
 * arrives.
 */
package app.records;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlenor.sherif.debugmap.DebugMapActivity;

import app.account.AccountRepository;
import ce.j_2;
import io.sentry.config.a_2;
import app.api.model.User;
import yg.p_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AudioRecordsFragment fragment;

    public ActionClickListener(AudioRecordsFragment audioRecordsFragment, int i) {
        this.action = i;
        this.fragment = audioRecordsFragment;
    }

    // Action 0 opens the debug map, any other action opens the user's records page in a browser
    @Override
    public final void onClick(View view) {
        int i = this.action;
        AudioRecordsFragment audioRecordsFragment = this.fragment;
        switch (i) {
            case 0:
                int initState = DebugMapActivity.initState;
                Context context = audioRecordsFragment.P();
                Intent intent = new Intent(context, DebugMapActivity.class);
                context.startActivity(intent);
                return;
            default:
                try {
                    AccountRepository accountRepository = audioRecordsFragment.userRepository;
                    // A missing repository ends in throw null. The resulting NullPointerException
                    // is caught below along with any other failure, so the click has no visible
                    // effect.
                    if (accountRepository == null) {
                        j_2.n("userRepository");
                        throw null;
                    }
                    User user = accountRepository.getCurrentUser();
                    String userId;
                    // A signed-out user, or a user without an id, gives an empty id, so the
                    // template is still filled rather than the click failing.
                    if (user == null || (userId = user.getId()) == null) {
                        userId = "";
                    }
                    String url = p_2.H("https://app.example/frontoffice/users/USER_ID/records", "USER_ID", userId);
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    audioRecordsFragment.U(intent2);
                    return;
                } catch (Exception e) {
                    a_2.y(e);
                    return;
                }
        }
    }
}
