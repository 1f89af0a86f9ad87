package di

import android.app.Application
import app.account.AccountRepository
import app.alarm2.AudioAlarmController
import app.bluetooth.permission.BluetoothConnector
import app.di.ActivityComponent
import app.home.HomeFragment
import com.norlenor.monsherifv2.lib.common.ImageLoader
import eventlog.EventRepository
import preferences.RxSharedPreferences
import service.AppService

/**
 * Fills HomeFragment's injected fields from its host's ActivityComponent and the application's
 * AppComponent (what the generated fragment subcomponent did).
 * The location relay is the one x7.d_2 of serviceModuleProvider (ServiceProvider kind 1), which
 * is a relay.EventBus.
 */
class FragmentComponent(private val component: ActivityComponent) {

    fun inject(fragment: HomeFragment) {
        val appComponent = component.appComponent
        val activity = component.host.fragmentActivity
        fragment.application = activity.application as Application
        fragment.bleSdkForNewButton = appComponent.bleSdkProvider.get() as BluetoothConnector
        fragment.networkStatus = appComponent.musicControllerProvider.get() as AudioAlarmController
        fragment.activityFragmentManager = activity.supportFragmentManager
        fragment.mViewModelFactory = component.getViewModelFactory()
        fragment.rxSharedPreferences = appComponent.settingsProvider.get() as RxSharedPreferences
        fragment.appService = AppService(activity.application)
        fragment.analyticsTracker = appComponent.eventRepositoryProvider.get() as EventRepository
        fragment.alertStore = appComponent.userRepositoryProvider.get() as AccountRepository
        fragment.imageLoader = ImageLoader(activity)
        fragment.locationPublishRelay = appComponent.serviceModuleProvider.get() as relay.EventBus
    }
}
