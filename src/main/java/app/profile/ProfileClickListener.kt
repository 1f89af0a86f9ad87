package app.profile

import android.view.View
import androidx.fragment.app.b0_2
import app.callbacks.BillingManager
import io.sentry.internal.debugmeta.c_2

/**
 * Clicks of the profile screen: 0 edit the profile, 1 cancel the edit, 2 switch the GPS mode
 * (permanent / only when needed), 3 stop using the manual location, 4 define the manual location,
 * 5 the fall-detection row (flips its switch), 6 manage the subscription (Play Store),
 * 7 delete the account (no action left in the code).
 */
class ProfileClickListener(private val fragment: ProfileFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            when (kind) {
                0 -> {
                    val binding = fragment.binding ?: return
                    binding.mainButtons.visibility = View.GONE
                    binding.editButtons.visibility = View.VISIBLE
                    fragment.setEditingEnabled(true)
                }
                1 -> {
                    fragment.showContent()
                    fragment.viewModel?.publishCurrentUser()
                }
                2 -> {
                    val helper = c_2.n ?: return
                    (helper.m as v1.c_2).edit()
                        .putBoolean(ONLY_WHEN_NEEDED_KEY, !helper.q())
                        .apply()
                    fragment.updateGpsButton()
                }
                3 -> {
                    c_2.n?.F(false)
                    fragment.updateManualLocationButton()
                }
                4 -> fragment.showManualLocationDialog(fragment.P())
                5 -> fragment.binding?.switchFallDetection?.toggle()
                6 -> BillingManager.openSubscriptions(fragment.k() as b0_2)
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    private companion object {
        const val ONLY_WHEN_NEEDED_KEY = "SHARED_PREF_HAS_SELECTED_LOCATION_MODE_ONLY_WHEN_NEEDED"
    }
}
