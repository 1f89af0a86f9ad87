package app.ui

import app.binding.DatePickerBindings

/**
 * Posted on the profile's subscription card (kind 2): once laid out, the cycle fill takes
 * progress percent of its container's width.
 */
class BindingRunnable(private val binding: DatePickerBindings, private val progress: Int, private val kind: Int) : Runnable {

    override fun run() {
        try {
            if (kind == 2) {
                val width = binding.subCycleContainer.width * progress / 100
                val params = binding.subCycleFill.layoutParams
                params.width = width
                binding.subCycleFill.layoutParams = params
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
