/*
 * Shows an emergency map screen: an osmdroid map with a cluster overlay, a grid of hot-spot
 * categories inside a collapsible filter panel, and a list of emergency buses. The view model
 * supplies hot spots, buses, a map-ready flag and a filters request, and the fragment observes
 * each of them to fill its widgets. Location items from the injected stream are kept in
 * lastLocation, and publishMapBounds pairs them with the visible bounding box before pushing the
 * pair to the view model's boundsSubject. Map setup in J depends on the binding and view model
 * created in B, so B must run first. Nearly every step catches its own exceptions and passes them
 * to io.sentry.config.a_2.y, so a failure skips the rest of that block instead of crashing.
 */
package app.emergency

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import app.base.BaseFragment2
import com.norlenor.sherif.ui.main.fragment.map.entities.Category as GeoPointCategory
import com.norlenor.sherif.R
import app.emergency.FragmentEmergencyMapBinding
import app.di.ActivityComponent
import app.poi.CategoryAdapter
import viewmodel.ViewModelMapFactory

import java.util.Objects

import org.osmdroid.views.MapView

import qc.p_2

/**
 * The screen state lives in the fields below and in views found through rootView. Only
 * lastLocation and filterOpen carry values from one method call to another.
 */
class EmergencyMapFragment : BaseFragment2() {

    /**
     * False means the filter panel is collapsed. toggleFilterPanel reads this flag and then
     * inverts it, so the flag and the panel's visibility only match while every toggle finishes.
     */
    private var filterOpen = false
    private lateinit var binding: FragmentEmergencyMapBinding
    lateinit var emergencyMapViewModel: EmergencyMapViewModel

    /**
     * Written by the location subscription set up in J and read by publishMapBounds. While it is
     * null, the published location falls back to 0.0, 0.0 with accuracy -1.
     */
    private var lastLocation: Location? = null
    private var shouldRefresh: Boolean = false
    private val disposables = rc.b_2(0)
    private var locationSubscription: xc.e_2? = null
    private lateinit var locationPublishRelay: x7.d_2<Location>
    private var rootView: RelativeLayout? = null
    private lateinit var mapRepository: b4.d_2
    private var mapAdapter: CategoryAdapter? = null

    lateinit var mViewModelFactory: ViewModelMapFactory
    var clusterOverlay: wi.a_2? = null

    /**
     * Resolves dependencies from the activity component, inflates the binding, then registers the
     * view model observers and the filters request. Any exception is caught, and rootView is still
     * returned; it is null if the failure happened before the binding was inflated.
     */
    override fun B(inflater: LayoutInflater, group: ViewGroup?): View? {
        try {
            val activityComponent = V() as ActivityComponent
            mViewModelFactory = activityComponent.getViewModelFactory()
            val appComponent = activityComponent.appComponent
            locationPublishRelay = appComponent.serviceModuleProvider.get() as x7.d_2<Location>
            mapRepository = appComponent.settingsProvider.get() as b4.d_2

            // The fragment's own inflater, created once and then cached
            var fragmentInflater = W
            if (fragmentInflater == null) {
                fragmentInflater = F(null)
                W = fragmentInflater
            }
            binding = FragmentEmergencyMapBinding.inflate(fragmentInflater)
            rootView = binding.root as RelativeLayout

            // The view model is built through the injected factory and started here; D stops it.
            emergencyMapViewModel = t2.m_2(this, mViewModelFactory).Q(EmergencyMapViewModel::class.java)
            emergencyMapViewModel.start()

            // Each hot-spot emission builds a new grid adapter, filtered by the hot-event
            // category.
            emergencyMapViewModel.hotSpots.e(r()) { hotSpots ->
                setupGridView(hotSpots, SubscriptionService.CATEGORY_HOT_EVENT_MAP)
            }
            // Each bus emission replaces the list adapter as a whole, so the list always shows the
            // latest full set.
            emergencyMapViewModel.emergencyBuses.e(r()) {
                rootView!!.findViewById<ListView>(R.id.listview_map).adapter = EmergencyBusListViewAdapter(O(), it)
            }

            // The value is compared with true on the left so that a null or false value is
            // ignored; bounds are published only once the map is ready.
            emergencyMapViewModel.mapReady.e(r()) {
                if (true == it) {
                    publishMapBounds()
                }
            }

            // Subscribes to the filters request and keeps the subscription in the view model
            val viewModelDisposables = emergencyMapViewModel.disposables
            val filters = emergencyMapViewModel.repository.getFilters()
            val scheduler = kd.e_2.c
            // Fails with a NullPointerException if the scheduler is null, and that exception is
            // caught by the outer handler.
            Objects.requireNonNull(scheduler, "scheduler is null")
            // Results go to onFiltersLoaded and errors to io.sentry.config.a_2.y. This observer is
            // the one later added to the view model's disposables.
            val filtersObserver = xc.c_2(
                { result -> emergencyMapViewModel.onFiltersLoaded(result) },
                { error -> io.sentry.config.a_2.y(error) },
                1
            )
            // The outer wrapper is built first and then wrapped again with the filters source. The
            // scheduler then runs the inner object, and the task it returns is stored on that
            // object's m field.
            val observeOnObserver: p_2 = dd.a_2(filtersObserver, scheduler)
            try {
                val subscribeOnObserver = dd.c_2(observeOnObserver, filters)
                observeOnObserver.a(subscribeOnObserver)
                val task = scheduler.c(subscribeOnObserver)
                uc.b_2.e(subscribeOnObserver.m as uc.a_2, task)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                aj.d_2.C(e)
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(e)
                throw wrapped
            }
            // Tied to the view model's disposables rather than this fragment's own, so the
            // subscription's lifetime follows the view model.
            viewModelDisposables.a(filtersObserver)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
        return rootView
    }

    /**
     * Pairs with the start call in B; the view model is stopped after super.D().
     */
    override fun D() {
        try {
            super.D()
            emergencyMapViewModel.stop()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun G() {
        try {
            super.G()
            // Clears the fragment's own disposables; the location subscription is released
            // separately in K.
            disposables.b()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun H() {
        try {
            super.H()
            shouldRefresh = false
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * Builds the map: cluster overlay, tiles, zoom, location feed, default center, filter button
     * and panel, layout, and listeners. It reads binding and rootView, so it needs B to have
     * succeeded.
     */
    override fun J() {
        try {
            super.J()
            clusterOverlay = wi.a_2(k())
            val clusterDrawable = n1.v_2.q(O(), R.drawable.marker_cluster)!!
            val clusterBitmap = (clusterDrawable as BitmapDrawable).bitmap
            clusterOverlay!!.g = 2
            clusterOverlay!!.f = clusterBitmap

            (binding.mapEmergency as MapView).overlays.add(clusterOverlay)


            (binding.mapEmergency as MapView).setTileSource(bj.f_2.a)
            (binding.mapEmergency as MapView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
            (binding.mapEmergency as MapView).controller.setZoom(13.0)

            try {
                val scheduler = kd.e_2.c
                // Each item is cast to geo.FallDetectionEvent, and its coordinates and accuracy
                // are copied into a new Location stored in lastLocation. The subscription is kept
                // so that K can release it.
                locationSubscription = locationPublishRelay
                    .h(scheduler)
                    .l(scheduler)
                    .j({ fix -> fix as geo.FallDetectionEvent; lastLocation = Location("").apply { latitude = fix.coordinates.latitude; longitude = fix.coordinates.longitude; accuracy = fix.accuracy } }, { e: Throwable -> io.sentry.config.a_2.y(e) })

            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }
            val mapController = (binding.mapEmergency as MapView).controller
            // A fixed starting center is used, because no location is known yet at this point.
            mapController.setCenter(
                dj.d_2(48.890319, 2.236027, 0.0)
            )
            try {
                // Tints the filter selector with the main colour. If the lookup yields null, the
                // button's background is set to null.
                val drawable = O().getDrawable(R.drawable.v2_selector_map_filter) as StateListDrawable?

                drawable?.setTint(O().getColor(R.color.main_color))

                rootView!!.findViewById<View>(R.id.button_filter).background = drawable

            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }

            try {
                val inflater = O().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                val panel = rootView!!.findViewById<RelativeLayout>(R.id.panel_filter)
                // Inflating with a null parent means the layout_ attributes of the panel layout's
                // root are not applied when it is added here.
                panel.addView(inflater!!.inflate(R.layout.v2_panel_filter_map, null))
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }

            // The map takes half the screen height; on a 2000 px tall display it is 1000 px tall.
            layoutMapAndFilter(binding.mapEmergency as MapView, getScreenHeight(O()) / 2)

            (binding.mapEmergency as MapView).setMinZoomLevel(13.0)

            val mapView = binding.mapEmergency as MapView
            // Forwards map moves to the listener at most every 100 ms
            val delayedListener = yi.a_2()
            delayedListener.a = EmergencyMapListener(this@EmergencyMapFragment)
            delayedListener.b = 100L
            delayedListener.c = Handler()
            delayedListener.d = null
            mapView.addMapListener(delayedListener)

            (binding.mapEmergency as MapView).zoomController.setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)
            (binding.mapEmergency as MapView).setMultiTouchControls(true)

            // If the map is already laid out, no first-layout listener is registered.
            val layoutMapView = binding.mapEmergency as MapView
            val firstLayoutListener = EmergencyMapLayoutListener(this@EmergencyMapFragment)
            // Only needed while the map has not been laid out yet
            if (!layoutMapView.isLayoutOccurred) {
                layoutMapView.addOnFirstLayoutListener(firstLayoutListener)
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun K() {
        try {
            super.K()
            try {
                // The nested catch reports a failure during disposal without also reporting it as
                // a failure of super.K().
                ie.c0_2.R(locationSubscription)
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }


    /**
     * Opens turn-by-turn navigation to the given point. Because the intent is limited to one
     * package, it fails to resolve if that app is not installed.
     */
    fun navigateTo(latitude: Double, longitude: Double) {
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        U(mapIntent)
    }

    fun publishMapBounds() {
        try {
            val boundingBox = rootView!!.findViewById<MapView>(R.id.mapEmergency).boundingBox

            // A null box, or a box with either latitude exactly 0.0, is treated as not yet
            // measured and nothing is published.
            if (boundingBox != null && boundingBox.latNorth != 0.0 && boundingBox.latSouth != 0.0) {
                val location = Location("")
                location.latitude = lastLocation?.latitude ?: 0.0

                location.longitude = lastLocation?.longitude ?: 0.0

                // With no fix yet, the event carries 0.0, 0.0 and accuracy -1f, which marks the
                // location as unknown.
                location.accuracy = lastLocation?.accuracy ?: -1f
                emergencyMapViewModel.boundsSubject.onNext(
                    EmergencyLocationEvent(
                        boundingBox, location
                    )
                )
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }


    /**
     * A new adapter replaces the previous one on every call. Clicking any item toggles the filter
     * panel, whatever its position.
     */
    fun setupGridView(geoPoints: ArrayList<GeoPointCategory>, categoryFilter: GeoPointCategory) {
        try {
            mapAdapter = CategoryAdapter(O(), geoPoints,
                categoryFilter
            )

            rootView!!.findViewById<GridView>(R.id.gridview_map).adapter = mapAdapter
            rootView!!.findViewById<GridView>(R.id.gridview_map).setOnItemClickListener { _, _, _, _ ->
                toggleFilterPanel()
            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    fun layoutMapAndFilter(view: MapView, height: Int) {
        try {
            val paramsMap = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
            )
            // The -150 bottom margin moves anything placed BELOW the map up by 150 px. The 300 px
            // button therefore starts 150 px above the map's bottom edge and overlaps it.
            paramsMap.setMargins(0, 0, 0, -150)

            view.layoutParams = paramsMap
            view.requestLayout()

            val paramsFilterBtn = RelativeLayout.LayoutParams(
                300, 300
            )
            paramsFilterBtn.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
            paramsFilterBtn.addRule(RelativeLayout.BELOW, view.id)
            rootView!!.findViewById<View>(R.id.button_filter).layoutParams = paramsFilterBtn
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * Opening shows the panel, sets the panel and its grid to screen height, and disables the bus
     * list. Closing hides the panel, sets both heights to 0 and enables the list again. If an
     * exception escapes before the last line, filterOpen is not flipped.
     */
    fun toggleFilterPanel() {
        try {
            if (filterOpen) {
                rootView!!.findViewById<View>(R.id.panel_filter).visibility = View.INVISIBLE
                rootView!!.findViewById<View>(R.id.listview_map).isEnabled = true

                val params = rootView!!.findViewById<View>(R.id.panel_filter).layoutParams
                params.height = 0
                rootView!!.findViewById<View>(R.id.panel_filter).layoutParams = params


                try {
                    var gridview = rootView!!.findViewById<View>(R.id.panel_filter)
                        .findViewById<View>(R.id.gridview_map)
                    val paramsGrid = (gridview as GridView).layoutParams
                    paramsGrid.height = 0
                    gridview = rootView!!.findViewById<View>(R.id.panel_filter).findViewById(R.id.gridview_map)
                    (gridview as GridView).layoutParams = paramsGrid
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            } else {
                rootView!!.findViewById<View>(R.id.panel_filter).visibility = View.VISIBLE

                val params = rootView!!.findViewById<View>(R.id.panel_filter).layoutParams
                params.height = getScreenHeight(O())
                rootView!!.findViewById<View>(R.id.panel_filter).layoutParams = params

                try {
                    var gridview = rootView!!.findViewById<View>(R.id.panel_filter)
                        .findViewById<View>(R.id.gridview_map)
                    val paramsGrid = (gridview as GridView).layoutParams
                    paramsGrid.height = getScreenHeight(O())
                    gridview = rootView!!.findViewById<View>(R.id.panel_filter).findViewById(R.id.gridview_map)
                    (gridview as GridView).layoutParams = paramsGrid
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
                // The list is disabled so it cannot be used while the full-height panel covers it.
                rootView!!.findViewById<View>(R.id.listview_map).isEnabled = false
            }
            filterOpen = !filterOpen
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * Returns the default display height in pixels, or 0 if it fails. A 0 would give the map zero
     * height in layoutMapAndFilter.
     */
    companion object {
        @Suppress("DEPRECATION")
        fun getScreenHeight(activity: FragmentActivity): Int =
            try {
                val display = activity.windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.y
            } catch (e: Exception) {
                io.sentry.config.a_2.y(e)
                0
            }
    }
}
