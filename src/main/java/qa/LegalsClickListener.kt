package qa

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * Clicks of the legal information screen (LegalsActivity): 0 the app's permissions (system
 * settings page), 1 the terms of use, 2 the data protection page, 3 the legal notice (the pages
 * part A shows, opened in the browser), 4 closes the screen.
 */
class LegalsClickListener(private val activity: Activity, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            when (index) {
                0 -> activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
                1 -> open("https://www.vendor-site.example/cgu")
                2 -> open("https://www.vendor-site.example/rgpd")
                3 -> open("https://www.vendor-site.example/mentions-legales")
                else -> activity.finish()
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    private fun open(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
