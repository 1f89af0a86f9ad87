package app.tutorial

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.text.DialogText
import com.norlenor.sherif.ui.tutorial.TutorialActivity
import io.sentry.config.a_2

/**
 * Handles the tutorial view model's contents (through FunctionObserver): kind 0 shows a step
 * (title, description, button label, picture, top icon), kind 1 (the end) opens the next screen.
 */
class TutorialObserver(val activity: TutorialActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(content: Any?) {
        try {
            when (kind) {
                0 -> show(content as? DialogText ?: return)
                else -> activity.openNextScreen()
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    private fun show(step: DialogText) {
        val binding = activity.binding ?: return
        val title = step.resolveText(activity)
        binding.titleAbove.text = title
        binding.titleAbove.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.titleBelow.visibility = View.GONE
        binding.description.text = step.resolveTextRes(activity)
        binding.secondDescription.visibility = View.GONE
        val buttonLabel = step.secondaryRes
        val button = binding.buttonNext
        if (buttonLabel != null && button is TextView) {
            button.setText(buttonLabel)
        }
        val picture = binding.imageView
        if (picture is ImageView) {
            activity.pagerAdapter.loadImage(step.level, picture, false, false)
        }
        val icon = step.iconRes
        val top = binding.imageViewAtTop
        if (icon != null && top is ImageView) {
            top.visibility = View.VISIBLE
            activity.pagerAdapter.loadImage(icon, top, false, false)
        } else {
            top.visibility = View.GONE
        }
    }
}
