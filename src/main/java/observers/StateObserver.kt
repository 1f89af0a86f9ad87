/*
 * Turns one-shot events from view models into widget changes, dialogs and activity switches for
 * the reset-password, account-activation, record-password confirm and creation, alarm-list,
 * splash, login, contact-list and contact-creation screens. A screen registers an instance with
 * its own code and itself as target, and every emitted value passes through onChanged. onChanged
 * unwraps the Event, casts the receiver and picks a branch from the enum ordinal. Many branches
 * reuse a few visibility patterns on imgHourClass, imgRight, imgWrong and acBtnUnderstood, then
 * rebind the button to a listener built with a branch-specific number. The enum order on the
 * emitting side must match the ordinals used here, since the branches go by position rather than
 * by constant name.
 */
package observers

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.d_2
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.activation.AccountActivationClickListener
import app.activation.ActivationError
import app.alarm.AlarmAdapter
import app.contactresult.ResultStatus as ContactCreationAction
import app.contactcreation.ContactCreationListener
import app.dialogs.ConfirmDialog
import app.dialogs.ErrorDialog
import app.dialogs.HomeHost
import app.dialogs.InfoDialog
import app.dialogs.MailValidationDialog
import app.dialogs.MailValidationResult
import app.dialogs.NoticeDialog
import app.dialogs.NotificationManager2
import app.dialogs.WarningDialog
import events.Event
import app.login.LoginFragment
import app.login.LoginFragmentAction
import app.login.LoginStatus
import app.recordpassword.ButtonServiceState as ConfirmState
import app.recordpassword.PinStatus
import app.recordpassword.RecordPasswordConfirmTask
import app.splash.DialogListener
import app.splash.SplashState
import com.norlenor.sherif.R
import com.norlenor.sherif.ui.accountactivation.ActivityAccountActivation
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity
import com.norlenor.sherif.ui.authentication.AuthenticationActivity
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity
import app.contact.ui.ContactAdapter
import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.pro.login.FenraTiaActivity
import com.norlenor.sherif.ui.pro.resetpassword.ActivityResetPasswordPro
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import com.norlenor.sherif.ui.tutorial.TutorialActivity
import io.sentry.config.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observes event live data of several screens; [tag] selects the screen that [target] is,
 * and the ordinal of the received state selects the update of that screen.
 */
class StateObserver(val tag: Int, val target: Any) : Observer<Any> {

    /**
     * Both casts depend on tag: target is cast to that tag's screen class and t to an Event of
     * that screen's enum or list, so a mismatched pair throws ClassCastException on the first
     * emission. Generic types are erased, so the Event cast itself succeeds and a wrong payload
     * type fails only when its content is used. When getContentIfNotHandled returns null, the
     * emission changes nothing.
     */
    override fun onChanged(t: Any) {
        // Tags 0 to 7 name specific screens; any other value, negatives included, falls to the
        // final branch, which expects a ContactCreationActivity.
        when (tag) {
            0 -> {
                val resetPasswordProActivity = target as ActivityResetPasswordPro
                // Ordinals 0 and 2 ask for validation, 1 waits, 3 reports a failed password update
                // and 4 leaves for FenraTiaActivity.
                val state = (t as Event<ButtonServiceState>).getContentIfNotHandled()
                if (state != null) {
                    // Ordinals above 4 reach the else branch, and its NoWhenBranchMatchedException
                    // leaves onChanged because that throw sits outside any try.
                    when (state.ordinal) {
                        0 -> {
                            resetPasswordProActivity.apply {
                                // The try keeps an exception from a binding view or resource
                                // inside this branch. The caught exception goes to a_2.y. Steps
                                // already applied before the failure, such as earlier
                                // setVisibility calls, stay in effect, and the steps after it are
                                // skipped.
                                try {
                                    // Prompt layout: imgHourClass hidden, and imgRight, imgWrong
                                    // and the button shown. Ordinals 0 and 2 both use this layout.
                                    binding.imgHourClass.setVisibility(View.GONE)
                                    binding.imgRight.setVisibility(View.VISIBLE)
                                    binding.imgWrong.setVisibility(View.VISIBLE)
                                    binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_second_step)
                                    // setOnClickListener replaces any listener set by an earlier
                                    // state, so the button acts on the latest state. This branch
                                    // passes 0, the retry branch 1 and the failure branch 2 to the
                                    // same listener class.
                                    binding.acBtnUnderstood.setOnClickListener(
                                        ResetPasswordClickListener(
                                            resetPasswordProActivity, 0
                                        )
                                    )
                                    binding.acBtnUnderstood.text =
                                        getString(R.string.account_validation_button_validate)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        1 -> {
                            resetPasswordProActivity.apply {
                                try {
                                    // Waiting layout: only imgHourClass is shown. The button is
                                    // GONE, so it cannot be clicked while this state lasts.
                                    binding.imgHourClass.setVisibility(View.VISIBLE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.GONE)
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_third_step)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        // This is the retry after a wrong password. It uses the same layout and
                        // button as ordinal 0, but the text joins two strings with " -> ": an
                        // error text A and a step text B give "A -> B". This branch has no try, so
                        // an exception here propagates out of onChanged.
                        2 -> {
                            resetPasswordProActivity.apply {
                                binding.imgHourClass.setVisibility(View.GONE)
                                binding.imgRight.setVisibility(View.VISIBLE)
                                binding.imgWrong.setVisibility(View.VISIBLE)
                                binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                binding.txtProgressInfo.text =
                                    (getString(R.string.account_validation_error_incorrect_password)
                                            + " -> "
                                            + getString(R.string.account_validation_second_step))
                                binding.acBtnUnderstood.setOnClickListener(
                                    ResetPasswordClickListener(
                                        resetPasswordProActivity, 1
                                    )
                                )
                                binding.acBtnUnderstood.text =
                                    getString(R.string.account_validation_button_validate)
                            }
                        }
                        3 -> {
                            resetPasswordProActivity.apply {
                                try {
                                    // Failure layout: all three images are hidden and only the
                                    // button is shown, relabelled as an acknowledgement.
                                    binding.imgHourClass.setVisibility(View.GONE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                    binding.acBtnUnderstood.text =
                                        getString(R.string.account_validation_error_button_understood)
                                    binding.acBtnUnderstood.setOnClickListener(
                                        ResetPasswordClickListener(
                                            resetPasswordProActivity, 2
                                        )
                                    )
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_error_fail_to_update_password)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        4 -> {
                            resetPasswordProActivity.apply {
                                try {
                                    // finish() only asks the activity to close, so the activity
                                    // still serves as the Context for the Intent and for
                                    // startActivity below.
                                    finish()
                                    val intent = Intent(this, FenraTiaActivity::class.java)
                                    // With CLEAR_TOP, if FenraTiaActivity is already in the task,
                                    // the activities above it are finished rather than left
                                    // underneath.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    // Every navigation branch in this observer adds both CLEAR_TOP
                                    // and NEW_TASK to its Intent.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                // ActivationError has twelve handled ordinals. Ordinals 0 and 2 to 4 are waiting
                // steps, 1 and 10 prompt for validation, 5 goes to MainActivity, and 6 to 9 and 11
                // are failures acknowledged with the button.
                val accountActivationActivity = target as ActivityAccountActivation
                val state = (t as Event<ActivationError>).getContentIfNotHandled()
                if (state != null) {
                    // Ordinals from 12 upward reach the else branch and throw.
                    when (state.ordinal) {
                        0 -> {
                            accountActivationActivity.apply {
                                try {
                                    // This is the waiting layout with the first-step text.
                                    // Ordinals 2, 3 and 4 repeat it with the third, fourth and
                                    // fifth step texts, so only txtProgressInfo tells these states
                                    // apart.
                                    binding.imgHourClass.setVisibility(View.VISIBLE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.GONE)
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_first_step)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        1 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.GONE)
                                    binding.imgRight.setVisibility(View.VISIBLE)
                                    binding.imgWrong.setVisibility(View.VISIBLE)
                                    binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_second_step)
                                    // Each branch passes its own number to
                                    // AccountActivationClickListener. This branch passes 3 and the
                                    // retry prompt passes 5. The failures at ordinals 6, 7, 8, 9
                                    // and 11 pass 4, 6, 1, 0 and 2.
                                    binding.acBtnUnderstood.setOnClickListener(
                                        AccountActivationClickListener(
                                            accountActivationActivity, 3
                                        )
                                    )
                                    binding.acBtnUnderstood.text =
                                        getString(R.string.account_validation_button_validate)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        2 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.VISIBLE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.GONE)
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_third_step)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        3 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.VISIBLE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.GONE)
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_fourth_step)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        4 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.VISIBLE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.GONE)
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_fifth_step)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        5 -> {
                            accountActivationActivity.apply {
                                try {
                                    finish()
                                    // Successful activation ends this screen and opens
                                    // MainActivity.
                                    val intent = Intent(this, MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        // Failure branches 6 to 9 and 11 share one layout and differ only in their
                        // message string and listener number.
                        6 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.GONE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                    binding.acBtnUnderstood.text =
                                        getString(R.string.account_validation_error_button_understood)
                                    binding.acBtnUnderstood.setOnClickListener(
                                        AccountActivationClickListener(
                                            accountActivationActivity, 4
                                        )
                                    )
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_error_fail_to_get_data)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        7 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.GONE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                    binding.acBtnUnderstood.text =
                                        getString(R.string.account_validation_error_button_understood)
                                    binding.acBtnUnderstood.setOnClickListener(
                                        AccountActivationClickListener(
                                            accountActivationActivity, 6
                                        )
                                    )
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_error_fail_to_update_password)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        8 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.GONE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                    binding.acBtnUnderstood.text =
                                        getString(R.string.account_validation_error_button_understood)
                                    binding.acBtnUnderstood.setOnClickListener(
                                        AccountActivationClickListener(
                                            accountActivationActivity, 1
                                        )
                                    )
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_error_fail_to_activate_account)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        9 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.GONE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                    binding.acBtnUnderstood.text =
                                        getString(R.string.account_validation_error_button_understood)
                                    binding.acBtnUnderstood.setOnClickListener(
                                        AccountActivationClickListener(
                                            accountActivationActivity, 0
                                        )
                                    )
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_error_fail_to_activate_subscription)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        // This is the same prompt as ordinal 1 with the incorrect-password prefix
                        // and " -> " joiner. Like the reset-password retry branch, it has no try.
                        10 -> {
                            accountActivationActivity.apply {
                                binding.imgHourClass.setVisibility(View.GONE)
                                binding.imgRight.setVisibility(View.VISIBLE)
                                binding.imgWrong.setVisibility(View.VISIBLE)
                                binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                binding.txtProgressInfo.text =
                                    (getString(R.string.account_validation_error_incorrect_password)
                                            + " -> "
                                            + getString(R.string.account_validation_second_step))
                                binding.acBtnUnderstood.setOnClickListener(
                                    AccountActivationClickListener(
                                        accountActivationActivity, 5
                                    )
                                )
                                binding.acBtnUnderstood.text =
                                    getString(R.string.account_validation_button_validate)
                            }
                        }
                        11 -> {
                            accountActivationActivity.apply {
                                try {
                                    binding.imgHourClass.setVisibility(View.GONE)
                                    binding.imgRight.setVisibility(View.GONE)
                                    binding.imgWrong.setVisibility(View.GONE)
                                    binding.acBtnUnderstood.setVisibility(View.VISIBLE)
                                    binding.acBtnUnderstood.text =
                                        getString(R.string.account_validation_error_button_understood)
                                    binding.acBtnUnderstood.setOnClickListener(
                                        AccountActivationClickListener(
                                            accountActivationActivity, 2
                                        )
                                    )
                                    binding.txtProgressInfo.text =
                                        getString(R.string.account_validation_error_no_internet_connection)
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            2 -> {
                // ConfirmState is app.recordpassword.ButtonServiceState under an alias. Ordinal 0
                // shows a dialog, 1 goes to MainActivity and 2 to AuthenticationActivity.
                val recordPasswordActivity = target as RecordPasswordActivityConfirm
                val state = (t as Event<ConfirmState>).getContentIfNotHandled()
                if (state != null) {
                    when (state.ordinal) {
                        0 -> {
                            recordPasswordActivity.apply {
                                try {
                                    // The current dialog is dismissed before the new one is shown.
                                    // The empty string is the second showDialog argument, as in
                                    // every showDialog call in this file.
                                    mDialogsManager.dismissDialog()
                                    mDialogsManager.showDialog(
                                        NotificationManager2().apply {
                                            // The dialog's listener is a RecordPasswordConfirmTask
                                            // over this activity with code 0.
                                            listener = RecordPasswordConfirmTask(
                                                recordPasswordActivity,
                                                0
                                            )
                                        }, ""
                                    )
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        1 -> {
                            recordPasswordActivity.apply {
                                // The navigation branches of this screen have no try, so an
                                // exception in finish or startActivity leaves onChanged.
                                finish()
                                val intent = Intent(this, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }
                        // Ordinal 2 first finishes the activity held in the static activityRef, if
                        // it is present and is an Activity. That may be an instance other than
                        // target. It then finishes this instance too before opening
                        // AuthenticationActivity.
                        2 -> {
                            (RecordPasswordActivityConfirm.activityRef?.get() as? android.app.Activity)?.finish()
                            recordPasswordActivity.apply {
                                finish()
                                val intent = Intent(this, AuthenticationActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            3 -> {
                val recordPasswordActivity = target as RecordPasswordActivityCreation
                // PinStatus ordinal 0 shows a NotificationManager2 dialog, and 1 goes to
                // MainActivity. Higher ordinals throw.
                val state = (t as Event<PinStatus>).getContentIfNotHandled()
                if (state != null) {
                    when (state.ordinal) {
                        0 -> {
                            recordPasswordActivity.apply {
                                try {
                                    mDialogsManager.dismissDialog()
                                    mDialogsManager.showDialog(
                                        NotificationManager2().apply {
                                            // The listener is a d_2 built from the number 3 and
                                            // this activity. The number comes first here, while
                                            // the other listener constructors in this file take
                                            // the screen first.
                                            listener = d_2(
                                                3,
                                                recordPasswordActivity
                                            )
                                        }, ""
                                    )
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                            }
                        }
                        1 -> {
                            recordPasswordActivity.apply {
                                finish()
                                val intent = Intent(this, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            4 -> {
                val alarmSelectionActivity = target as AlarmSelectionActivity
                // Only null is skipped, so an empty list still replaces the adapter's alarms and
                // refreshes the list.
                val alarms = (t as Event<ArrayList<Nothing>>).getContentIfNotHandled()
                if (alarms != null) {
                    // alarmSelectionViewMvc is nullable, and emissions received while it is null
                    // change nothing.
                    val binding = alarmSelectionActivity.alarmSelectionViewMvc
                    if (binding != null) {
                        try {
                            // With as? casts, a missing RecyclerView, a null adapter or an adapter
                            // of another type skips the update without throwing.
                            val adapter =
                                (binding.findViewById(R.id.rv_detail_alaram) as RecyclerView?)?.adapter
                            (adapter as? AlarmAdapter)?.alarms = alarms
                            // The adapter is looked up a second time before notifyDataSetChanged.
                            // For the same RecyclerView this yields the adapter just given the
                            // alarms, and the full-refresh call rebinds every row.
                            val refreshedAdapter =
                                (binding.findViewById(R.id.rv_detail_alaram) as RecyclerView?)?.adapter
                            (refreshedAdapter as? AlarmAdapter)?.notifyDataSetChanged()
                        } catch (e: Exception) {
                            a_2.y(e)
                        }
                    }
                }
            }
            5 -> {
                val splashscreenActivity = target as SplashscreenActivity
                // SplashState ordinal 0 does nothing and 1 starts tracking and routes by login
                // state. Ordinal 2 routes after loading, and 3 only dismisses the dialog.
                val state = (t as Event<SplashState>).getContentIfNotHandled()
                if (state != null) {
                    when (state.ordinal) {
                        0 -> {
                        }
                        1 -> {
                            splashscreenActivity.apply {
                                try {
                                    // startTracking has its own try, so a failure there still lets
                                    // the dialog dismissal and routing below run.
                                    permissionHelper.startTracking()
                                } catch (e: Exception) {
                                    a_2.y(e)
                                }
                                dialogsManager.dismissDialog()
                                // With a current user, data is loaded and the splash stays.
                                // Without one, the welcome preference decides between
                                // AuthenticationActivity and TutorialActivity.
                                if (userRepository.currentUser != null) {
                                    val viewModel = this.viewModel
                                    val loadingState = viewModel.statusLive
                                    // This try covers only the synchronous calls up to launch. An
                                    // exception thrown inside loadData happens later on the IO
                                    // dispatcher and is not caught here.
                                    try {
                                        loadingState.g(Event(SplashState.LOADING))
                                        // viewModelScope ties the load to the view model's
                                        // lifetime, so clearing the view model cancels an
                                        // unfinished load.
                                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                                            viewModel.loadData()
                                        }
                                    } catch (e: Exception) {
                                        a_2.y(e)
                                        // If starting the load fails, END_LOADING goes to g on
                                        // statusLive, and an Event holding null goes to g on
                                        // loadResult.
                                        loadingState.g(Event(SplashState.END_LOADING))
                                        viewModel.loadResult.g(Event(null))
                                    }
                                } else {
                                    // This check is outside any try, so the stored value must be a
                                    // non-null Boolean, or the cast throws out of onChanged. True
                                    // leads to AuthenticationActivity and false to
                                    // TutorialActivity.
                                    if (dialogHelper.getPreference("SHARED_PREF_HAS_SEEN_WELCOME").value as Boolean) {
                                        finish()
                                        val intent = Intent(this, AuthenticationActivity::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    } else {
                                        // Here startActivity runs before finish, the reverse of
                                        // the branch above. Both orders work because finish does
                                        // not end the activity at once.
                                        val intent = Intent(this, TutorialActivity::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                            }
                        }
                        // With a user, the splash goes straight to MainActivity. Without one, it
                        // shows an ErrorDialog with DialogListener code 1 and stays open.
                        2 -> {
                            splashscreenActivity.apply {
                                dialogsManager.dismissDialog()
                                if (userRepository.currentUser != null) {
                                    finish()
                                    val intent = Intent(this, MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } else {
                                    dialogsManager.dismissDialog()
                                    dialogsManager.showDialog(ErrorDialog().apply {
                                        listener = DialogListener(splashscreenActivity, 1)
                                    }, "")
                                }
                            }
                        }
                        3 -> {
                            // Ordinal 3 has no navigation; it only closes the splash dialog.
                            splashscreenActivity.dialogsManager.dismissDialog()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            6 -> {
                val loginFragment = target as LoginFragment
                // LoginStatus ordinals 0 to 7 show dialogs, and 8 and 9 both go to MainActivity.
                // Higher ordinals throw.
                val status = (t as Event<LoginStatus>).getContentIfNotHandled()
                if (status != null) {
                    when (status.ordinal) {
                        0 -> {
                            try {
                                // viewMvc?. skips re-enabling when viewMvc is null, yet the dialog
                                // below is still shown.
                                loginFragment.viewMvc?.enableLoginButton()
                                // This branch and ordinals 5 to 7 show their dialog without
                                // calling dismissDialog first, unlike ordinals 1, 3 and 4.
                                loginFragment.dialogsManager.showDialog(ErrorDialog().apply {
                                    listener = LoginFragmentAction(loginFragment, 3)
                                }, "")
                            } catch (e: Exception) {
                                a_2.y(e)
                            }
                        }
                        1 -> {
                            try {
                                loginFragment.viewMvc?.enableLoginButton()
                                loginFragment.dialogsManager.dismissDialog()
                                loginFragment.dialogsManager.showDialog(InfoDialog().apply {
                                    // The LoginFragmentAction numbers are 3 for the error dialog,
                                    // 2 for info, 1 for warning and 0 for confirm. The three
                                    // mail-validation dialogs use 4, 5 and 6.
                                    listener = LoginFragmentAction(loginFragment, 2)
                                }, "")
                            } catch (e: Exception) {
                                a_2.y(e)
                            }
                        }
                        2 -> {
                            // Ordinal 2 shows HomeHost with no listener, no try and no re-enabling
                            // of the login button.
                            loginFragment.dialogsManager.showDialog(HomeHost(), "")
                        }
                        3 -> {
                            try {
                                loginFragment.viewMvc?.enableLoginButton()
                                loginFragment.dialogsManager.dismissDialog()
                                loginFragment.dialogsManager.showDialog(WarningDialog().apply {
                                    listener = LoginFragmentAction(loginFragment, 1)
                                }, "")
                            } catch (e: Exception) {
                                a_2.y(e)
                            }
                        }
                        4 -> {
                            try {
                                loginFragment.viewMvc?.enableLoginButton()
                                loginFragment.dialogsManager.dismissDialog()
                                loginFragment.dialogsManager.showDialog(ConfirmDialog().apply {
                                    listener = LoginFragmentAction(loginFragment, 0)
                                }, "")
                            } catch (e: Exception) {
                                a_2.y(e)
                            }
                        }
                        5 -> {
                            try {
                                loginFragment.viewMvc?.enableLoginButton()
                                // The three mail-validation branches share MailValidationDialog.
                                // They differ only in result (local error, server error, success)
                                // and listener number.
                                loginFragment.dialogsManager.showDialog(MailValidationDialog().apply {
                                    listener = LoginFragmentAction(loginFragment, 4)
                                    result = MailValidationResult.INCORRECT_MAIL_LOCAL
                                }, "")
                            } catch (e: Exception) {
                                a_2.y(e)
                            }
                        }
                        6 -> {
                            try {
                                loginFragment.viewMvc?.enableLoginButton()
                                loginFragment.dialogsManager.showDialog(MailValidationDialog().apply {
                                    listener = LoginFragmentAction(loginFragment, 5)
                                    result = MailValidationResult.INCORRECT_MAIL_SERVER
                                }, "")
                            } catch (e: Exception) {
                                a_2.y(e)
                            }
                        }
                        7 -> {
                            try {
                                loginFragment.viewMvc?.enableLoginButton()
                                loginFragment.dialogsManager.showDialog(MailValidationDialog().apply {
                                    listener = LoginFragmentAction(loginFragment, 6)
                                    result = MailValidationResult.SUCCESS
                                }, "")
                            } catch (e: Exception) {
                                a_2.y(e)
                            }
                        }
                        8 -> {
                            // requireActivity() after finish() still returns the same activity,
                            // because finishing does not detach the fragment immediately. Ordinals
                            // 8 and 9 run identical code.
                            loginFragment.requireActivity().finish()
                            loginFragment.requireActivity().apply {
                                val intent = Intent(this, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }
                        9 -> {
                            loginFragment.requireActivity().finish()
                            loginFragment.requireActivity().apply {
                                val intent = Intent(this, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            7 -> {
                val contactFragment = target as FeatureCallActivity
                // Only null is skipped, so an empty list clears both adapter lists and sets the
                // counter to "0/5".
                val contacts = (t as Event<ArrayList<Nothing>>).getContentIfNotHandled()
                if (contacts != null) {
                    // binding is nullable here, and a null binding leaves the screen unchanged.
                    val viewMvc = contactFragment.binding
                    if (viewMvc != null) {
                        // filteredItems and allContacts are both replaced with the new list, so
                        // the two end up equal. The RecyclerView is looked up again for each step.
                        // If the RecyclerView or adapter is missing, the non-null cast throws into
                        // the catch, and the counter then keeps its old text. The counter shows
                        // the size over a fixed 5, so three contacts give "3/5".
                        try {
                            ((viewMvc.findViewById(R.id.rv_feature_contact) as RecyclerView?)?.adapter
                                    as ContactAdapter).filteredItems.clear()
                            ((viewMvc.findViewById(R.id.rv_feature_contact) as RecyclerView?)?.adapter
                                    as ContactAdapter).filteredItems.addAll(contacts)
                            ((viewMvc.findViewById(R.id.rv_feature_contact) as RecyclerView?)?.adapter
                                    as ContactAdapter).allContacts.clear()
                            ((viewMvc.findViewById(R.id.rv_feature_contact) as RecyclerView?)?.adapter
                                    as ContactAdapter).allContacts.addAll(contacts)
                            ((viewMvc.findViewById(R.id.rv_feature_contact) as RecyclerView?)?.adapter
                                    as ContactAdapter).notifyDataSetChanged()

                            (viewMvc.findViewById(R.id.tv_count_contact) as TextView?)?.text =
                                (contacts.size).toString() + "/5"
                        } catch (e: Exception) {
                            a_2.y(e)
                        }
                    }
                }
            }
            else -> {
                // Any tag outside 0 to 7 arrives here. ContactCreationAction is
                // app.contactresult.ResultStatus under an alias.
                val recordPasswordActivity = target as ContactCreationActivity
                val action = (t as Event<ContactCreationAction>).getContentIfNotHandled()
                if (action != null) {
                    // Ordinal 0 shows a NoticeDialog and 1 a NotificationManager2 dialog, with
                    // ContactCreationListener codes 0 and 1. Neither dismisses an earlier dialog
                    // or catches exceptions, and higher ordinals throw.
                    when (action.ordinal) {
                        0 -> {
                            recordPasswordActivity.dialogsManager.showDialog(NoticeDialog().apply {
                                listener = ContactCreationListener(
                                    recordPasswordActivity,
                                    0
                                )
                            }, "")
                        }
                        1 -> {
                            recordPasswordActivity.dialogsManager.showDialog(NotificationManager2().apply {
                                listener = ContactCreationListener(
                                    recordPasswordActivity,
                                    1
                                )
                            }, "")
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
