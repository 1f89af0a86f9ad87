/*
 * Reacts to the fall-detection switch in ProfileFragment. Turning it off sets the subject to false
 * and logs the change. Turning it on disables the switch and its row, then launches
 * FallDetectionCoroutine on the host activity with three ZoomListener callbacks that share the
 * same subject and fragment.
 */
package app.profile;

import app.account.AccountRepository;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.r0_2;

import appscope.ServiceScope;

import com.norlenor.sherif.ApplicationMonSherif;

import coroutines.BuildersKt;

import app.binding.DatePickerBindings;

import falldetection.FallDetectionCoroutine;

import androidx.appcompat.app.AppCompatActivity;

import kotlinsupport.Intrinsics;

import logging.ConnectionStatusInfo;

import af.f1_2;

public final class FallDetectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ProfileFragment viewModel;
    public final f1_2 fallDetectionSubject;

    public FallDetectionToggleListener(ProfileFragment profileFragment, f1_2 subject) {
        this.viewModel = profileFragment;
        this.fallDetectionSubject = subject;
    }

    private final void handleCheckedChanged(CompoundButton compoundButton, boolean checked, ProfileFragment self, f1_2 subject) {
        // While the fragment's initialized flag is true, every toggle is ignored, including switch
        // changes made from code.
        if (self.initialized) {
            return;
        }
        if (!checked) {
            subject.set(Boolean.FALSE);
            ServiceScope serviceScope = ApplicationMonSherif.appScope;
            ConnectionStatusInfo.log("Fall detection UI -> OFF");
            return;
        }
        // Both controls are disabled before the work starts; nothing in this method enables them
        // again, even when no AppCompatActivity host is found.
        DatePickerBindings binding = self.binding;
        if (binding != null) {
            binding.switchFallDetection.setEnabled(false);
        }
        DatePickerBindings datePickerBindings = self.binding;
        if (datePickerBindings != null) {
            datePickerBindings.rowFallDetection.setEnabled(false);
        }
        FragmentActivity fragmentActivity = self.getActivity();
        // Any other host, or a detached fragment with no activity, skips the launch.
        AppCompatActivity host = fragmentActivity instanceof AppCompatActivity ? (AppCompatActivity) fragmentActivity : null;
        if (host != null) {
            AccountRepository userRepository = self.userRepository;
            if (userRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                throw null;
            }
            ZoomListener firstListener = new ZoomListener(subject, self, 0);
            ZoomListener secondListener = new ZoomListener(subject, self, 1);
            ZoomListener thirdListener = new ZoomListener(subject, self, 2);
            // The listeners go to the coroutine in order 0, 2, 1; the mask 3 marks the first two
            // arguments, the nulls, as defaults.
            BuildersKt.launch$default(r0_2.b(host), null, null, new FallDetectionCoroutine(host, userRepository, firstListener, thirdListener, secondListener, null), 3);
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        handleCheckedChanged(compoundButton, z, this.viewModel, this.fallDetectionSubject);
    }
}
