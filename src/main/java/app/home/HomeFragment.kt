/*
 * Runs the home screen: it inflates the view binding, sets up an osmdroid map that shows the last
 * stored phone position, wires the button-configuration rows and the SOS button, and renders
 * HomeViewModel LiveData through observers. Data comes in through LiveData observed for the view's
 * lifetime and through Rx streams from shared preferences, the contact repository and the location
 * event bus. Subscriptions are split by lifetime: locationSubscription spans onStart to onStop,
 * compositeDisposable spans the view and is emptied in onDestroyView, and the contact and
 * preference streams started in onResume go into the view model's own bag. Injection must run
 * before any injected field or the view model is touched.
 */
package app.home

import app.account.AccountRepository
import ui.actions.ExitOrSosClickListener
import app.alarm2.AudioAlarmController
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment2
import app.bluetooth.permission.BluetoothConnector
import app.coroutines.SuspendTaskLambda
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.R
import com.norlenor.sherif.databinding.FragmentHomeBinding
import com.norlenor.sherif.library.service.BluetoothServiceEngine
import di.FragmentComponent
import disposables.DisposableBag
import events.Event
import com.norlenor.monsherifv2.lib.common.ImageLoader
import io.sentry.config.a_2
import io.sentry.internal.debugmeta.c_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.splash.FunctionObserver
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import preferences.RxSharedPreferences
import relay.EventBus
import eventlog.EventRepository
import rxflow.asFlowable
import rxutils.Disposables
import schedulers.RxSchedulers
import service.AppService
import io.reactivex.disposables.Disposable
import viewmodel.ViewModelMapFactory

class HomeFragment : BaseFragment2() {
    @Inject
    lateinit var application : Application
    @Inject
    lateinit var bleSdkForNewButton: BluetoothConnector
    @Inject
    lateinit var networkStatus: AudioAlarmController
    @Inject
    lateinit var activityFragmentManager: FragmentManager
    @Inject
    lateinit var mViewModelFactory: ViewModelMapFactory
    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences
    @Inject
    lateinit var appService: AppService
    @Inject
    lateinit var analyticsTracker: EventRepository
    @Inject
    lateinit var alertStore: AccountRepository
    @Inject
    lateinit var locationPublishRelay: EventBus
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to the fragment and outlives each
     * view, unlike binding.
     */
    lateinit var viewModel: HomeViewModel
    /**
     * Set in onCreateView and nulled in onDestroyView; every binding!! between those points relies
     * on the view existing.
     */
    @JvmField var binding : FragmentHomeBinding? = null

    /**
     * Injection comes first because mViewModelFactory, used two lines later, is lateinit and would
     * throw if read before it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Dagger afin de pourvoir effectuer des injections
        FragmentComponent(getComponent()).inject(this)

        binding = FragmentHomeBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this, mViewModelFactory).get(HomeViewModel::class.java)

        // Each setup group has its own try, so an exception in one group is passed to a_2.y and
        // the later groups still run.
        try{
            activity?.let { it.actionBar?.hide() }
            binding!!.statusConnexionBoutonTitle.isSelected = true; // permet de mettre le texte défilant ...
            binding!!.subTitleSimpleClicTitle.isSelected = true; // permet de mettre le texte défilant ...
            binding!!.subTitleDoubleClicTitle.isSelected = true; // permet de mettre le texte défilant ...
            binding!!.subTitleLongClicTitle.isSelected = true; // permet de mettre le texte défilant ...
        } catch (e: Exception) {
            a_2.y(e)
        }

        try {
            // osmdroid sends this user agent with tile requests; when context is null the fixed
            // fallback string is used.
            Configuration.getInstance()
                .setUserAgentValue(context?.packageName ?: "mon_sherif_app_osm_map")
            // With destroy mode off the map is not torn down when its window detaches, so
            // onDestroyView calls onDetach itself.
            binding!!.map.setDestroyMode(false)

            val mapController = binding!!.map.getController() as MapController
            mapController.setZoom(18.0)
            binding!!.map.setTileSource(TileSourceFactory.MAPNIK)
            binding!!.map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            // Zoom buttons hidden and multi-touch off leave the map at the zoom set here and in
            // showLocationOverlay.
            binding!!.map.setMultiTouchControls(false)
        } catch (e: Exception) {
            a_2.y(e)
        }

        // Configuration des bouton listener pour la configuration du bouton mon sherif, action double,
        // simple et long clic
        try {
            // The same listener class serves all four rows; the second argument (1 to 4, with 0
            // used for the SOS button) tells them apart.
            binding!!.wrapperViewConnectButton.setOnClickListener(PopupClickListener(this, 1))
            binding!!.wrapperSimpleClicView.setOnClickListener(PopupClickListener(this, 2))
            binding!!.wrapperDoubleClic.setOnClickListener(PopupClickListener(this, 3))
            binding!!.wrapperLongClic.setOnClickListener(PopupClickListener(this, 4))
        } catch (e: Exception) {
            a_2.y(e)
        }

        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and registered afresh with the next view instead of piling up.
        viewModel.alertState.observe(viewLifecycleOwner, FunctionObserver(HomeFunction(this, 1) as (Any?) -> Unit, 2))
        viewModel.recipientCount.observe(viewLifecycleOwner, FunctionObserver(HomeFunction(this, 2) as (Any?) -> Unit, 2))
        viewModel.contactCount.observe(viewLifecycleOwner, FunctionObserver(HomeFunction(this, 3) as (Any?) -> Unit, 2))
        viewModel.recordingMode.observe(viewLifecycleOwner, FunctionObserver(HomeFunction(this, 4) as (Any?) -> Unit, 2))
        viewModel.location.observe(viewLifecycleOwner, FunctionObserver(HomeFunction(this, 0) as (Any?) -> Unit, 2))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bag is a fragment field that outlives the view; emptying it here ends the
        // subscriptions added in onViewCreated and onResume for this view.
        compositeDisposable.clear()

        Disposables.dispose(locationSubscription)

        try {
            // Needed because destroy mode was turned off in onCreateView; the try keeps a failure
            // here from skipping the binding reset below.
            binding!!.map.onPause()
            binding!!.map.onDetach()
        }catch (e: Exception) {
            a_2.y(e)
        }

        // Drops the view hierarchy so the fragment does not hold it while detached; binding!!
        // after this point throws.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Android calls onPause before onDestroyView, so binding is still set here.
        binding!!.map.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.map.onResume()

        val disposables = viewModel.disposables
        val contactCache = viewModel.roomContactRepository
        try {
            // Seeds the count synchronously so the screen has a value at once; the subscription
            // below delivers later changes.
            viewModel.recipientCount.value = Event(contactCache.getContacts(1).size)
            // These streams are added to the view model's bag, not to compositeDisposable, so
            // onDestroyView does not end them.
            disposables.add(
                contactCache.observeContacts(1)
                    .subscribeOn(RxSchedulers.DEFAULT)
                    .observeOn(RxSchedulers.DEFAULT)
                    .subscribe(HomeListConsumer(viewModel, 0), ErrorLogger.LOGGER_4)
            )
            disposables.add(
                viewModel.locationPublishRelay
                    .subscribeOn(RxSchedulers.DEFAULT)
                    .observeOn(RxSchedulers.DEFAULT)
                    .subscribe(HomeListConsumer(viewModel, 1), ErrorLogger.LOGGER_5)
            )
            viewModel.contactCount.value = Event(contactCache.getContacts(3).size)
            disposables.add(
                contactCache.observeContacts(3)
                    .subscribeOn(RxSchedulers.DEFAULT)
                    .observeOn(RxSchedulers.DEFAULT)
                    .subscribe(HomeListConsumer(viewModel, 2), ErrorLogger.LOGGER_6)
            )
            // Each stream gets its own HomeListConsumer kind (0 to 3), which chooses how the view
            // model handles the emitted value.
            disposables.add(
                viewModel.rxSharedPreferences.preference("SHARED_PREF_LONG_CLICK_ID")
                    .asFlowable()
                    .subscribeOn(RxSchedulers.DEFAULT)
                    .observeOn(RxSchedulers.DEFAULT)
                    .subscribe(HomeListConsumer(viewModel, 3), ErrorLogger.LOGGER_7)
            )
        } catch (e: Exception) {
            a_2.y(e)
        }

        try{
            val debugMetaHelper = c_2.n
            // When c_2.n is non-null and x() is false, the button is shown with the kind-0
            // listener and its label follows BluetoothServiceEngine.isActive.
            if (debugMetaHelper != null && !debugMetaHelper.x()) {
                binding!!.sosButton.setVisibility(View.VISIBLE)
                binding!!.sosButton.setOnClickListener(PopupClickListener(this, 0))
                binding!!.sosButton.setText(
                    if (BluetoothServiceEngine.isActive) getString(R.string.home_button_stop_sos) else getString(
                        R.string.home_button_sos
                    )
                )
            } else {
                // Reached also when c_2.n is null; then isSimpleClickConfigured is false and the
                // button is hidden with no listener set.
                val simpleClickSettings = c_2.n
                val isSimpleClickConfigured = simpleClickSettings != null && simpleClickSettings.t().enabled

                binding!!.sosButton.setVisibility(if (isSimpleClickConfigured) View.VISIBLE else View.GONE)
                if (isSimpleClickConfigured) {
                    binding!!.sosButton.setOnClickListener(ExitOrSosClickListener(2))
                }
            }

            val alertHelper = c_2.n
            // When x() is true the label comes from the SHARED_PREF_IS_ALERT_ACTIVE preference
            // instead; its value!! throws if unset and the catch below takes it.
            if (alertHelper != null && alertHelper.x()) {
                binding!!.sosButton.setText(if (rxSharedPreferences.booleanPreference("SHARED_PREF_IS_ALERT_ACTIVE").value!!) getString(R.string.home_button_stop_sos) else getString(R.string.home_button_sos))
            }
        } catch (e: Exception) {
            a_2.y(e)
        }

        try {
            val debugMetaHelper = c_2.n
            // Only in the x() case does the alert-active preference get a live subscription, held
            // in compositeDisposable until the view is destroyed.
            if (debugMetaHelper != null && debugMetaHelper.x()) {
                val disposable = rxSharedPreferences.booleanPreference("SHARED_PREF_IS_ALERT_ACTIVE")
                    .asFlowable()
                    .observeOn(RxSchedulers.DEFAULT)
                    .subscribeOn(RxSchedulers.DEFAULT)
                    .subscribe(HomeConsumer(this, 0), ErrorLogger.LOGGER_1)

                compositeDisposable.add(disposable)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }

        try {
            lifecycleScope.launchWhenCreated {
                // No useDefaultSettings/checkConnection/updateStatus anywhere in part B: the field reads stay
                // (lateinit checks) and the status refresh is HomeRunnable kind 1's.
                networkStatus
                bleSdkForNewButton
                updateConnectionStatus(BluetoothConnector.isServiceRunning())
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onStart() {
        super.onStart()
        // The no-location panel is shown by default and hidden only when a stored position is
        // usable.
        binding!!.noLocationLayout.setVisibility(View.VISIBLE)
        // Any earlier subscription is ended first, so a restart does not leave two listeners on
        // the relay.
        Disposables.dispose(locationSubscription)


        val latitude = rxSharedPreferences.floatPreference("SHARED_PREF_LOCATION_LATITUDE").value!!.toFloat()
        val longitude = rxSharedPreferences.floatPreference("SHARED_PREF_LOCATION_LONGITUDE").value!!
            .toFloat()
        // Both coordinates must be non-zero: latitude 48.85 with longitude 0.0 still counts as no
        // position and keeps the panel visible.
        if (latitude != 0f && longitude != 0f) {
            binding!!.noLocationLayout.setVisibility(View.GONE)
            val location = GeoPoint(latitude.toDouble(), longitude.toDouble(), 0.0)
            val accuracy = rxSharedPreferences.floatPreference("SHARED_PREF_LOCATION_ACCURACY").value!!
                .toFloat()
            this.showLocationOverlay(location)
        }

        // s'abonner au location update de manière réactive
        locationSubscription = locationPublishRelay
            .observeOn(RxSchedulers.DEFAULT)
            .subscribeOn(RxSchedulers.DEFAULT)
            .subscribe(HomeConsumer(this, 1), ErrorLogger.LOGGER_2)
    }

    override fun onStop() {
        super.onStop()
        Disposables.dispose(locationSubscription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // No database/lastContactDao/fetchLastContactTime in part B: the nearest read is the contact cache's.
            val lastContactDao = viewModel.roomContactRepository
            viewModel.viewModelScope.launch {
                lastContactDao.getContacts(1)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }

        // Tied to the view through compositeDisposable, which onDestroyView empties.
        val disposable = rxSharedPreferences.preference(ApplicationMonSherif.buttonConnectionStateChangeAction)
            .asFlowable()
            .observeOn(RxSchedulers.DEFAULT)
            .subscribeOn(RxSchedulers.DEFAULT)
            .subscribe(
                HomeConsumer(this, 2),
                ErrorLogger.LOGGER_3
            )

        compositeDisposable.add(disposable)

        // The alert's start and end events relabel the SOS button while the view lives.
        viewLifecycleOwner.lifecycleScope.launch { SuspendTaskLambda(this@HomeFragment, null, 8).invoke(this) }
    }

    /**
     * Shows one marker at the given point and centres the map on it at zoom 18.
     */
    fun showLocationOverlay(location: GeoPoint) {
        try {
            // Clearing all overlays first keeps at most one marker on the map per call.
            binding!!.map.getOverlays().clear()
            val marker = Marker(binding!!.map)
            marker.setPosition(location)
            // Anchor (0.5, 1.0) puts the bottom centre of the marker image on the point, so the
            // pin's tip marks the position.
            marker.setAnchor(0.5f, 1.0f)
            marker.title = "Vous êtes ici"
            // For latitude 48.85 and longitude 2.35 the snippet ends with "(Latitude 48.85,
            // Longitude : 2.35)".
            marker.snippet = "Dernière position fournie par le téléphone " + "(" + "Latitude " + location.latitude + ", " +
                    "Longitude : " + location.longitude + ")"
            binding!!.map.getOverlays().add(marker)
            (binding!!.map.getController() as MapController).setZoom(18.0)
            (binding!!.map.getController() as MapController).setCenter(location)
            marker.showInfoWindow()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Both branches make buttonConnexionBouton visible; the flag only chooses the icon loaded into
     * iconElementBoutonConnexion and the title string.
     */
    fun updateConnectionStatus(isClient: Boolean) {
        try{
            val connectLabel = getString(R.string.fragment_main_connecte_label)
            val disconnectedLabel = getString(R.string.fragment_main_deconnecte_label)

            if (isClient) {
                this.imageLoader.loadImage(
                    R.drawable.v2_icon_ok_big, binding!!.iconElementBoutonConnexion,
                    usePlaceHolder = false,
                    isRoundedImage = true
                )
                binding!!.statusConnexionBoutonTitle.setText(disconnectedLabel)
                binding!!.buttonConnexionBouton.setVisibility(View.VISIBLE)
            } else {
                this.imageLoader.loadImage(
                    R.drawable.v2_icon_danger_blue, binding!!.iconElementBoutonConnexion,
                    usePlaceHolder = false,
                    isRoundedImage = true
                )
                binding!!.statusConnexionBoutonTitle.setText(connectLabel)
                binding!!.buttonConnexionBouton.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Set in onStart and disposed in onStop, in onDestroyView and before each new subscription in
     * onStart.
     */
    private var locationSubscription: Disposable? = null
    /**
     * A val, so the same bag serves every view this fragment creates.
     */
    private val compositeDisposable = DisposableBag()


    /**
     * Reads through binding!!, so it throws if accessed outside the view's lifetime.
     */
    val map: MapView
        get() = binding!!.map


}
