/*
 * Opens WebViewActivity from the given activity, passing the URL and layout type as intent extras
 * under the keys that activity defines. The layout type is cast to Parcelable, so the cast throws
 * if it does not implement Parcelable.
 */
package com.norlenor.monsherifv2.lib

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.norlenor.monsherifv2.ui.activities.WebViewActivity

class WebviewCustom(
    val activity: Activity,
    val url: String,
    val typeOfLayout: LayoutType
) {
    fun showWebView() {
        val intent = Intent(this.activity, WebViewActivity::class.java).apply {
            putExtra(WebViewActivity.URL_DATA, this@WebviewCustom.url)
            putExtra(WebViewActivity.TYPE_OF_LAYOUT_DATA, this@WebviewCustom.typeOfLayout as Parcelable)
        }
        activity.startActivity(intent)
    }
}
