package observers

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.binding.AccountActivationBinding
import com.norlenor.sherif.R

/*
 * The progress views of the account activation and password reset layouts
 * (activity_account_activation, activity_reset_password_pro), under their ids' names, as
 * StateObserver tags 0 and 1 use them on the screens' AccountActivationBinding.
 */

val AccountActivationBinding.imgHourClass: View get() = root.findViewById(R.id.imgHourClass)
val AccountActivationBinding.imgRight: View get() = root.findViewById(R.id.imgRight)
val AccountActivationBinding.imgWrong: View get() = root.findViewById(R.id.imgWrong)
val AccountActivationBinding.txtProgressInfo: TextView get() = root.findViewById(R.id.txtProgressInfo)
val AccountActivationBinding.acBtnUnderstood: Button get() = root.findViewById(R.id.acBtnUnderstood)
