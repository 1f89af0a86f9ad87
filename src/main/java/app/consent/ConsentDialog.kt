package app.consent

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.s_2
import com.norlenor.sherif.R
import com.norlenor.sherif.ui.legals.LegalsActivity
import io.sentry.config.a_2

/**
 * The RGPD information dialog of the splash screen (popup_rgpd_*): "Passer" goes on, "Consulter"
 * opens the legal screen and goes on. Either way the answer (true) goes to resultListener
 * (ActionDispatcher case 4 stores it and calls the splash back).
 */
class ConsentDialog : s_2() {

    @JvmField
    var resultListener: be.b_2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.popup_rgpd_titre)
            .setMessage(R.string.popup_rgpd_description)
            .setPositiveButton(R.string.popup_rgpd_button_passer) { _, _ -> answer() }
            .setNeutralButton(R.string.popup_rgpd_button_consulter) { _, _ ->
                try {
                    startActivity(Intent(requireContext(), LegalsActivity::class.java))
                } catch (e: Exception) {
                    a_2.y(e)
                }
                answer()
            }
            .create()
    }

    private fun answer() {
        try {
            resultListener?.j(true)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
