package app.base

import androidx.fragment.app.y_2
import app.di.ActivityComponent

/**
 * Part B's base fragment: its pages reach the ActivityComponent of their BaseActivity host. The
 * callers name the getter in several ways; all give the host's component.
 */
abstract class BaseFragment2 : y_2() {

    fun getActivityComponent(): ActivityComponent = (requireActivity() as BaseActivity).getActivityComponent()

    fun getComponent(): ActivityComponent = getActivityComponent()

    fun component(): ActivityComponent = getActivityComponent()

    fun V(): ActivityComponent = getActivityComponent()
}
