package app.base

import app.bluetooth.FragmentHolder
import app.di.ActivityComponent
import com.norlenor.sherif.ApplicationMonSherif
import io.reactivex.disposables.CompositeDisposable

/**
 * Part B's base activity: every screen reaches its ActivityComponent (over the application's
 * AppComponent and a FragmentHolder of this activity) through it. The callers name the getter in
 * five ways; all give the same component, made once per activity. It is an AppCompatActivity
 * under part B's renamed name f.i_2, as part B's casts of its hosts expect.
 */
abstract class BaseActivity : f.i_2() {

    private var cachedComponent: ActivityComponent? = null

    /** Subscriptions a screen ties to this activity (PopupClicLong clears them before observing). */
    private val compositeDisposable = scopes.Disposables()

    fun disposables(): CompositeDisposable? = compositeDisposable.composite

    /** The screen's disposables, as the view factories take them (FragmentHostProvider id 0). */
    override fun q(): Any = compositeDisposable

    fun getActivityComponent(): ActivityComponent {
        var component = cachedComponent
        if (component == null) {
            component = ActivityComponent((application as ApplicationMonSherif).monitor, FragmentHolder(this))
            cachedComponent = component
        }
        return component
    }

    fun getComponent(): ActivityComponent = getActivityComponent()

    fun component(): ActivityComponent = getActivityComponent()

    fun activityComponent(): ActivityComponent = getActivityComponent()

    fun getCompositionRoot(): ActivityComponent = getActivityComponent()
}
