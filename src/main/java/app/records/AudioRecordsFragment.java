package app.records;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.account.AccountRepository;
import app.api.model.User;
import app.base.BaseFragment2;
import app.binding.RecordsBinding;
import app.di.ActivityComponent;
import app.fenratia.FenraTiaCoroutine;
import app.render.DispatchingHandler;
import io.sentry.config.a_2;

import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm;

/**
 * The records page of the main screen (third tab): the remote-sync switch, the list of recordings
 * with playback, and the buttons to the debug map and to the web records page. The records PIN is
 * asked again (RecordPasswordActivityConfirm) once its last correct entry is older than
 * PASSWORD_VALIDITY_MS.
 */
public final class AudioRecordsFragment extends BaseFragment2 {

    /** How long a correct records PIN stays valid (guess: the code keeps no value). */
    public static final long PASSWORD_VALIDITY_MS = 5 * 60 * 1000L;

    public static final String PASSWORD_TIMESTAMP_KEY = "SHARED_PREF_TIMESTAMP_USER_ENTER_PASSWORD_FOR_RECORDS_PREFERENCES_KEY";

    public RecordsBinding binding;
    public RecordsViewModel viewModel;
    public AccountRepository userRepository;
    public boolean passwordPromptShown;
    public boolean isPlaying;
    public MediaPlayer mediaPlayer;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View B(LayoutInflater inflater, ViewGroup group) {
        ActivityComponent component = getActivityComponent();
        userRepository = (AccountRepository) component.appComponent.userRepositoryProvider.get();
        viewModel = new ViewModelProvider(this, component.getViewModelFactory()).get(RecordsViewModel.class);

        RecordsBinding recordsBinding = RecordsBinding.inflate(inflater, group, false);
        binding = recordsBinding;
        Context context = inflater.getContext();
        recordsBinding.recordsList.setLayoutManager(new LinearLayoutManager(context));
        recordsBinding.recordsList.setAdapter(new RecordAdapter(context, new ArrayList(), userRepository, new DispatchingHandler(0, this)));

        User user = userRepository.getCurrentUser();
        recordsBinding.syncSwitch.setChecked(user != null && user.getRecordsRemoteSync());
        recordsBinding.syncSwitch.setOnClickListener(new RecordClickListener(recordsBinding, this, viewModel));
        recordsBinding.debugMapButton.setOnClickListener(new ActionClickListener(this, 0));
        recordsBinding.webRecordsButton.setOnClickListener(new ActionClickListener(this, 1));

        // Collects the records, the sync flag and the view model's messages while the view lives.
        ah.y_2.q(LifecycleOwnerKt.getLifecycleScope(r()), null, null, new FenraTiaCoroutine(null, this, viewModel), 3);
        // Loads the user's records into viewModel.records, as after a deletion (MultiCaseSuspendLambda 11).
        ah.y_2.q(androidx.lifecycle.r0_2.c(viewModel), ih.d_2.m, null, new androidx.lifecycle.s_2(viewModel, context, null, 11), 2);
        return recordsBinding.root;
    }

    @Override
    public void H() {
        super.H();
        // Posted, so the prompt opens once the page is on screen.
        handler.post(new DelayedAction(this, 1));
    }

    @Override
    public void G() {
        super.G();
        stopPlayback();
    }

    @Override
    public void D() {
        super.D();
        stopPlayback();
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }

    /** True when the records PIN has not been entered correctly within PASSWORD_VALIDITY_MS. */
    public boolean isPasswordExpired() {
        if (!isResumed()) {
            return false;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(O());
        long lastEntry = preferences.getLong(PASSWORD_TIMESTAMP_KEY, 0L);
        return System.currentTimeMillis() - lastEntry > PASSWORD_VALIDITY_MS;
    }

    /** Opens the PIN screen once; DelayedAction 0 allows it again. */
    public void showPasswordPrompt() {
        if (passwordPromptShown) {
            return;
        }
        passwordPromptShown = true;
        U(new Intent(O(), RecordPasswordActivityConfirm.class));
        handler.postDelayed(new DelayedAction(this, 0), 1000L);
    }

    /** Stops and frees the player, if any. */
    public void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        isPlaying = false;
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
                a_2.y(e);
            }
            player.release();
        }
    }

    public void stopPlayback() {
        releasePlayer();
    }
}
