package app.dialogs

import com.norlenor.sherif.R

/** Loading dialog (login in progress): no button, the screen dismisses it. */
class HomeHost : MessageDialog() {
    override fun message(): CharSequence = getString(R.string.loading)

    override fun hasButton(): Boolean = false
}
