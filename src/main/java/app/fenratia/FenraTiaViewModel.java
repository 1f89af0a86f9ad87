package app.fenratia;

import app.account.AccountRepository;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import b4.d_2;

import events.Event;

/**
 * resultLiveData carries Event objects holding LostPasswordStatus values. FenraTiaCoroutine label 0
 * posts them in the order LOADING, then one outcome.
 */
public final class FenraTiaViewModel extends x0_2 {

    public final AccountRepository userRepository;

    public final d_2 rxSharedPreferences;

    public final e0_2 resultLiveData;

    public FenraTiaViewModel(AccountRepository userRepository, d_2 rxSharedPreferences) {

        this.userRepository = userRepository;
        this.rxSharedPreferences = rxSharedPreferences;

        this.resultLiveData = new e0_2();
    }

    /**
     * Replaces the last result with an Event holding null, so the result is not kept past this
     * point. Errors are reported, and a failure in reporting is reported once more.
     */
    @Override public final void b() {

        // Reset the LiveData holding the result
        try{
            this.resultLiveData.j(new Event(null));
        }catch (Exception e2){
            try{
                io.sentry.config.a_2.y(e2);
            }catch (Exception e){
                io.sentry.config.a_2.y(e);
            }
        }
    }
}
