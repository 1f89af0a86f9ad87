/*
 * Shows emergency points of interest from a local Realm store on an osmdroid map, with a list of
 * the same points below it and a category filter panel. Each time the view loads, scrolls or
 * changes filter, initAdapter queries the points inside the visible bounding box on the UI-thread
 * Realm and fills the list. It then starts AjoutMarkersCarte, which repeats the query on its own
 * Realm in the background and swaps the markers in the shared clusterer. The selected category
 * lives in the companion's CATEGORY_FILTER_ID, so the list query, the marker task and the grid
 * adapter all read the same value. onStart builds the overlays and listeners, and onStop removes
 * them.
 */
package com.norlenor.monsherifv2.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.norlenor.monsherif.helpers.Helper
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.BaseApplication
import com.norlenor.monsherifv2.Objects.Category
import com.norlenor.monsherifv2.Objects.POI
import com.norlenor.monsherifv2.lib.GpsManager
import com.norlenor.monsherifv2.lib.LocalisationCoordinate
import com.norlenor.monsherifv2.lib.OnLocationCoordinateFound
import com.norlenor.monsherifv2.ui.activities.PoiDetails
import com.norlenor.monsherifv2.ui.adapter.CategoryAdapter
import com.norlenor.monsherifv2.ui.adapter.PoiAdapter
import com.norlenor.sherif.R
import com.mikepenz.materialize.util.UIUtils

import io.realm.Realm
import io.realm.RealmResults

import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * Fragment holding the map, the POI list, the filter button and the slide-in category grid. Every
 * lifecycle hook and handler catches its own exceptions and passes them to ExceptionUtils, so a
 * failing step stops that step silently instead of crashing the screen.
 */
class EmergencyMap : Fragment() {
    /**
     * Root view set in onCreateView; init and initAdapter dereference it with !!, so they must run
     * only after inflation.
     */
    var mView: View? = null
    /**
     * UI-thread Realm opened in onCreate and closed in onDestroy; the list adapter and
     * realmsElementsObject read live results from it.
     */
    lateinit var realmElement: Realm
    /**
     * Latest visible-area query result, replaced on every initAdapter call and handed to the list
     * adapter.
     */
    lateinit var realmsElementsObject: RealmResults<POI>

    /**
     * Categories shown in the filter grid, copied from the companion's emergencyCategory by
     * initList.
     */
    protected var categoryList: MutableList<Category>? = null

    /**
     * List adapter for the POIs; it starts with every POI and initAdapter narrows it to the
     * visible area.
     */
    protected var mPoiAdapter //Adapteur spécifique pour la Map View
            : PoiAdapter? = null
    /**
     * True while the filter panel is open; showHidenPanel flips it after each open or close.
     */
    protected var mIsvisible: Boolean = false
    private var mAdapter: CategoryAdapter? = null

    /**
     * Most recent marker task; each addMarkers call replaces it, and older tasks are not
     * cancelled.
     */
    var displayMarkersAsync: AjoutMarkersCarte? = null


    /**
     * "My location" overlay created in onStart and disabled and removed in onStop.
     */
    var localisationOverlay: MyLocationNewOverlay? = null
    /**
     * Kept so onStop can detach the same listener instance that onStart attached.
     */
    private var mapScrollListener: DelayedMapListener? = null
    companion object {
        /**
         * Selected category id, or null for all categories. Being static, it outlives the fragment
         * and is read by the background marker task as well as by the UI.
         */
        var CATEGORY_FILTER_ID : Int? = null
        /**
         * Source of the filter categories; this file only reads it, in initList.
         */
        var emergencyCategory:ArrayList<Category>  = ArrayList<Category>()

        /**
         * Clusterer shared with AjoutMarkersCarte.onPostExecute, which replaces its items. onStart
         * creates a new one each time it runs.
         */
        var poiMarkers: RadiusMarkerClusterer? = null


        /**
         * Does no background work. On the UI thread it passes the same poiList unchanged to
         * funcToExecute, and any exception from the callback goes to ExceptionUtils.
         */
        class TrierListeParDistance(var poiList : RealmResults<POI>,  private val context: Context, val funcToExecute:  (RealmResults<POI>) -> Unit) :  AsyncTask<Void, Void, Unit>(){
            override fun doInBackground(vararg params: Void) {
            }

            override fun onPostExecute(result: Unit?) {
                super.onPostExecute(result)
                try {
                    funcToExecute(poiList)
                }catch (e: java.lang.Exception) {
                    ExceptionUtils(e)
                }
            }
        }

        /**
         * Builds the map markers off the UI thread
         */
        class AjoutMarkersCarte(val localisationOverlay : MyLocationNewOverlay,  val boundingBoxOfMap :BoundingBox, var context: Context, private val emergencyMap: MapView) : AsyncTask<Void,Void,ArrayList<Marker>>()
        {
            /**
             * Set inside doInBackground from the background Realm, so it belongs to that thread.
             */
            lateinit var poiList : RealmResults<POI>

                /**
                 * Runs on a worker thread. It repeats the bounding-box query that initAdapter runs
                 * and turns each POI into a marker. If anything throws, the markers built so far
                 * are still returned.
                 */
                override fun doInBackground(vararg params: Void): ArrayList<Marker> {
                val markersList  = java.util.ArrayList<Marker>()
                try {
                    // Opens a separate Realm instance because Realm objects are confined to the
                    // thread that opened them; the fragment's UI-thread realmElement cannot be
                    // used here.
                    val realmFav: Realm = Realm.getInstance(BaseApplication.getGlobalDataConfiguration())
                    // Latitude and longitude must fall inside the box, and the results are sorted
                    // by the stored distance field in ascending order. With a filter, category_id
                    // must also equal the id as a string, so a filter of 7 matches "7".
                    if (CATEGORY_FILTER_ID!=null)
                        poiList = realmFav.where(POI::class.java)
                            .greaterThanOrEqualTo("latitude", boundingBoxOfMap.latSouth)
                            .lessThanOrEqualTo("latitude", boundingBoxOfMap.latNorth)
                            .greaterThanOrEqualTo("longitude", boundingBoxOfMap.lonWest)
                            .lessThanOrEqualTo("longitude", boundingBoxOfMap.lonEast)
                            .equalTo("category_id", CATEGORY_FILTER_ID.toString())
                            .findAll().sort("distance")
                    else poiList = realmFav.where(POI::class.java)
                        .greaterThanOrEqualTo("latitude", boundingBoxOfMap.latSouth)
                        .lessThanOrEqualTo("latitude", boundingBoxOfMap.latNorth)
                        .greaterThan("longitude", boundingBoxOfMap.lonWest)
                        .lessThanOrEqualTo("longitude", boundingBoxOfMap.lonEast).findAll().sort("distance")

                    for (fav in poiList) {
                        // The results are typed as POI, so this check always passes for each
                        // element.
                        if (fav is POI) {

                            // Création du marker :
                            val firstMarker = Marker(emergencyMap)

                            //Position
                            firstMarker.setPosition(GeoPoint(fav.latitude, fav.longitude))


                            // Picks the pin drawable by name. For a category "abc" it looks up
                            // "pin_abc"; getIdentifier returns 0 when no such drawable exists, and
                            // then the purple default is used. A null or empty category uses the
                            // blue default.
                            val drawable: Int? = if (fav.emergencies_category?.isNotEmpty() == true) {
                                // The lookup runs once here and once more in the else branch when
                                // the drawable is found.
                                if (context.resources.getIdentifier("pin_" + fav.emergencies_category, "drawable", context.applicationContext.packageName) == 0)
                                    context.resources.getIdentifier("map_pin_purple_default","drawable",context.applicationContext.packageName)
                                else  context.resources.getIdentifier("pin_" + fav.emergencies_category, "drawable", context.applicationContext.packageName)
                            }
                            else 
                                context.resources.getIdentifier("map_pin_blue_default","drawable",context.applicationContext.packageName)


                            // The !! cannot fail for a non-null Int, but a 0 id from a missing
                            // default drawable would make getDrawable throw. That goes to the
                            // catch and cuts the marker list short.
                            firstMarker.setIcon (AppCompatResources.getDrawable(context,drawable!!))


                            //Nom du POI
                            firstMarker.setTitle(fav.name)
                            // Permet d'aligner le marker sur la position reel
                            firstMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)

                            // Markers keep the query's distance order, nearest first.
                            markersList.add(firstMarker)
                        } // End if
                    } // End loop
                    // Closes the background Realm before the markers reach the UI thread; each
                    // marker keeps only copied position, title and icon, not live Realm objects.
                    realmFav.close()
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
                return markersList
            }

            /**
             * Runs on the UI thread. It replaces every clusterer item with the new batch, so
             * markers outside the new box disappear.
             */
            override fun onPostExecute(result: ArrayList<Marker>) {
                super.onPostExecute(result)
               try {
                    poiMarkers?.items?.clear()
                    for (newMark: Marker in result) {
                        poiMarkers?.add(newMark)
                    }
                    // The clusterer is redrawn before the map so the new clusters are ready when
                    // the map repaints.
                    poiMarkers?.invalidate()



                   emergencyMap.invalidate()
                } catch (e: Exception) {
                    ExceptionUtils(e)

                }
            }
        }
    }


    /**
     * Opens the Realm here so it already exists when onStart builds the adapter. If opening fails,
     * realmElement stays uninitialised and later uses throw into their own catch blocks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            realmElement = Realm.getInstance(BaseApplication.getGlobalDataConfiguration())
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }

    }

    /**
     * Closes the Realm only if it is still open, then lets the base class finish. Each step has
     * its own catch so a close failure does not skip super.onDestroy.
     */
    override fun onDestroy() {
        try {
            try {
                if (!realmElement.isClosed) {
                    realmElement.close()
                }
            }catch (e : Exception ) {
                ExceptionUtils(e)
            }
            super.onDestroy()
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }

    /**
     * Returns null if inflation throws, which leaves the fragment without a view and makes the
     * later requireView calls fail.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            mView = inflater.inflate(R.layout.v2_emergency_map_view, container, false)
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
        return mView;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }

    /**
     * Builds the whole map screen each time the fragment starts: clusterer, tiles, zoom, location
     * overlay, panels, adapters, listeners, and the first data load. onStop undoes the overlays
     * and the scroll listener.
     */
    override fun onStart() {
        try {
            super.onStart()
            // Clustering stays active up to zoom 12. Above that level markers show one by one,
            // while the default and minimum zoom of 11 start clustered. The cluster icon must be a
            // BitmapDrawable, or the cast on the next line throws and the rest of onStart is
            // skipped.
            poiMarkers = RadiusMarkerClusterer(requireActivity())
            val clusterIcon = AppCompatResources.getDrawable(requireActivity(),R.drawable.marker_cluster)
            val bMap = (clusterIcon!! as BitmapDrawable).bitmap
            //This is setting the custom style on our clusterer.
            poiMarkers?.setMaxClusteringZoomLevel(12)
            poiMarkers?.setIcon(bMap)
            requireView().findViewById<MapView>(R.id.mapEmergency).getOverlays().add(poiMarkers)
            requireView().findViewById<MapView>(R.id.mapEmergency).setTileSource(TileSourceFactory.MAPNIK)
            requireView().findViewById<MapView>(R.id.mapEmergency).setLayerType(View.LAYER_TYPE_HARDWARE, null)   //Active l'aceleration materielle

            //Réglage du controller
            requireView().findViewById<MapView>(R.id.mapEmergency).getController().setZoom(11.0) // Zoom par defaut

            // The overlay is added after the clusterer, so it is drawn above the markers.
            localisationOverlay = MyLocationNewOverlay(requireView().findViewById<MapView>(R.id.mapEmergency))
            localisationOverlay?.enableMyLocation()

            requireView().findViewById<MapView>(R.id.mapEmergency).getOverlays()?.add(localisationOverlay)
            // Centres on a fixed default point first. The last-known-location callback then moves
            // the centre if a fix is available.
            requireView().findViewById<MapView>(R.id.mapEmergency).getController().setCenter(GeoPoint(48.890319, 2.236027, 0.000))


            // Only the map centre changes here; the list and markers reload through the scroll
            // listener or the first-layout listener.
            GpsManager.getLastKnownLocation( object : OnLocationCoordinateFound {
                override fun onLocationCoordinateFound(localisationCoordinate: LocalisationCoordinate) {
                    requireView().findViewById<MapView>(R.id.mapEmergency).getController().setCenter(GeoPoint(localisationCoordinate.lat, localisationCoordinate.getLong(), 0.000))
                }
            },requireContext() )

            // The panel layout must be added to panel_filter before initPanel looks up
            // gridview_map inside it.
            addFilterBg()
            addPanelFilter(R.layout.v2_panel_filter_map)

            // initList has to run before initPanel, because the grid adapter is built from
            // categoryList.
            initList() // Ajout de toutes les catégories


            // init installs the PoiAdapter; initAdapter casts the list adapter to PoiAdapter, so
            // it depends on init having run first.
            init() // Appel des fonctions de configuration des adaptateur
            initPanel() // Appel des fonctions de configuration des adaptateur


            // The map takes half the screen height. For a 1920 px screen it gets 960 px, and the
            // list fills the space below it.
            resizeFragment(requireView().findViewById<MapView>(R.id.mapEmergency), ViewGroup.LayoutParams.MATCH_PARENT, (UIUtils.getScreenHeight(requireActivity()) /2))


            /**
             * Ajout d'un listener lors du scroll de la carte
             */
            requireView().findViewById<MapView>(R.id.mapEmergency).setMinZoomLevel(11.0) // Zoom minimal
            // DelayedMapListener waits until events have stopped for 100 ms and then calls
            // onScroll once, so a drag reloads the list and markers only once it settles.
            mapScrollListener = DelayedMapListener(object : MapListener {
                override fun onScroll(event: ScrollEvent): Boolean {
                    try {
                        initAdapter()
                    }catch (e : Exception ) {
                        ExceptionUtils(e)
                    }
                    return true
                }

                // Zoom events are consumed without a reload, and the listener returns true for
                // them.
                override fun onZoom(event: ZoomEvent): Boolean {
                    return true
                }
            }, 100)
            // Attached only if the listener was created; onStop removes this same instance and
            // clears the field.
            mapScrollListener?.let { requireView().findViewById<MapView>(R.id.mapEmergency).addMapListener(it) }

            requireView().findViewById<MapView>(R.id.mapEmergency).setBuiltInZoomControls(false) // desactivation des evenement de zoom
            requireView().findViewById<MapView>(R.id.mapEmergency).setMultiTouchControls(true) // Activation du zoom

            /* Listener of click */
            initDetailclick()




            /**
             * FIRST lAYOUT LISTENER
             * Listener used for see if the map is load first, and load the list in the callback
             */
            requireView().findViewById<MapView>(R.id.mapEmergency).addOnFirstLayoutListener(object :MapView.OnFirstLayoutListener{
                // The map's bounding box is only meaningful after its first layout, so the data
                // reloads here once. The listener removes itself first so it runs only once.
                // initAdapter is also called directly at the end of onStart, before layout may
                // have happened.
                override fun onFirstLayout(v: View?, left: Int, top: Int, right: Int, bottom: Int) {
                    try {
                        requireView().findViewById<MapView>(R.id.mapEmergency).removeOnFirstLayoutListener(this)
                        initAdapter()
                    }catch (e : Exception ) {
                        ExceptionUtils(e)
                    }
                }


            })

            /**
             * On fait un premier affichage sur l'utilisateur
             */
            initAdapter()


        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }

    /**
     * Undoes what onStart added: it stops location updates and removes both overlays and the
     * scroll listener, so the next onStart can add fresh ones without duplicates.
     */
    override fun onStop() {
        try {
            val map = requireView().findViewById<MapView>(R.id.mapEmergency)
            localisationOverlay?.disableMyLocation()
            map.overlays.remove(localisationOverlay)
            map.overlays.remove(poiMarkers)
            mapScrollListener?.let { map.removeMapListener(it) }
            mapScrollListener = null
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }


    //***************************************************************************************************************************************
    //                CONFIGURATION DES ADAPTINATEUR
    //***************************************************************************************************************************************
    private fun init() {
        try {
            // Starts with every POI in the store; the first initAdapter call replaces the list
            // with the visible-area query.
            mPoiAdapter = PoiAdapter(requireActivity(), realmElement.where(POI::class.java).findAll(), this.javaClass.simpleName)
            requireView().findViewById<ListView>(R.id.listview_map).setAdapter(mPoiAdapter)
            // Ajout du listener de click
            requireView().findViewById<TextView>(R.id.button_filter).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    try {
                        showHidenPanel()
                    }catch (e : Exception ) {
                        ExceptionUtils(e)
                    }
                }
            })
            // The list stays hidden, the spinners run and the filter button is blank until
            // initAdapter finishes and sets the final state.
            requireView().findViewById<ListView>(R.id.listview_map).setVisibility(View.INVISIBLE)
            requireView().findViewById<ProgressBar>(R.id.progressbar_listview).setVisibility(View.VISIBLE)
            requireView().findViewById<ProgressBar>(R.id.pb_filter).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.button_filter).setText("")

            // The arrow and the filter button both toggle the same panel.
            mView!!.findViewById<ImageView>(R.id.arrow_slide).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    try {
                        showHidenPanel()
                    }catch (e : Exception ) {
                        ExceptionUtils(e)
                    }
                }
            })
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }

    private fun initPanel() {
        try {
            // Keeps an existing list, so initList's contents survive; an empty list is created
            // only if initList failed.
            if (categoryList == null) {
                categoryList = java.util.ArrayList<Category>()
            }
            // Passes the current filter so the grid can mark the selected category.
            mAdapter = CategoryAdapter(requireActivity(), categoryList!!, CATEGORY_FILTER_ID)
            requireView().findViewById<GridView>(R.id.gridview_map).setAdapter(mAdapter)
            requireView().findViewById<GridView>(R.id.gridview_map).setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>, clickedview: View, position: Int, id: Long) {
                    try {
                        // Tapping the selected category clears the filter, and tapping another
                        // selects it. With the filter at 5, tapping id "5" sets it to null and
                        // tapping "7" sets it to 7. With no filter, the comparison is against the
                        // string "null", so any tap selects.
                        if ((requireView().findViewById<GridView>(R.id.gridview_map).getAdapter().getItem(position) as Category).id.equals(CATEGORY_FILTER_ID.toString())) {
                            CATEGORY_FILTER_ID=null
                            (requireView().findViewById<GridView>(R.id.gridview_map).getAdapter() as CategoryAdapter).setCategory(CATEGORY_FILTER_ID)
                            mAdapter!!.notifyDataSetChanged()
                        }
                        else {
                            // The category id is a string parsed to Int here; a non-numeric id
                            // throws into the catch and the filter stays unchanged.
                            CATEGORY_FILTER_ID = ((requireView().findViewById<GridView>(R.id.gridview_map).getAdapter().getItem(position) as Category).id).toInt()
                            (requireView().findViewById<GridView>(R.id.gridview_map).getAdapter() as CategoryAdapter).setCategory(CATEGORY_FILTER_ID )
                            mAdapter!!.notifyDataSetChanged()
                        }
                        // Reloads the list and markers with the new filter, then closes the panel,
                        // which must be open for the grid to be tapped.
                        initAdapter()
                        showHidenPanel()
                    }catch (e : Exception ) {
                        ExceptionUtils(e)
                    }
                }
            })


        }catch (e : Exception ) {
            ExceptionUtils(e)
        }

    }


//***************************************************************************************************************************************



    /**
     * 1)
     * Premiare fonction appellée, elle est appellée d'une part lors du premier chargement de la activitée (par le first layout listener)
     * D'autre part en fin de scrolling
     * Elle a pour bouger de charger les points visibles à l'écran dans la liste Realm ainsi que la liste des marquers
     */
    fun initAdapter() {
        // Runs on the UI thread, so the list updates at once. The markers then follow
        // asynchronously through addMarkers, using the same bounding box.
        try {

            // Coordonnee visible de la map
            val boundingBox = requireView().findViewById<MapView>(R.id.mapEmergency).boundingBox

            // Si un category a ete choisi alors on effectue la requette avec
            if (CATEGORY_FILTER_ID != null) {
                // Same box-and-category query as the background task, but run on the fragment's
                // Realm so the adapter can read it live.
                realmsElementsObject =
                    realmElement.where(POI::class.java).greaterThanOrEqualTo("latitude", boundingBox.latSouth).lessThanOrEqualTo("latitude", boundingBox.latNorth)
                        .greaterThanOrEqualTo("longitude", boundingBox.lonWest).lessThanOrEqualTo("longitude", boundingBox.lonEast).equalTo("category_id", CATEGORY_FILTER_ID.toString()).findAll().sort("distance")
            }
            else // Sinon on cherche sans category particuliere
            {
                // The unfiltered branch matches every category inside the box.
                realmsElementsObject =
                    realmElement.where(POI::class.java).greaterThanOrEqualTo("latitude", boundingBox.latSouth).lessThanOrEqualTo("latitude", boundingBox.latNorth).greaterThan("longitude", boundingBox.lonWest!!)
                        .lessThanOrEqualTo("longitude", boundingBox.lonEast).findAll().sort("distance")
            }


            (requireView().findViewById<ListView>(R.id.listview_map).getAdapter() as PoiAdapter).mList = realmsElementsObject
            (requireView().findViewById<ListView>(R.id.listview_map).getAdapter() as PoiAdapter).notifyDataSetChanged()
            // The list spinner goes away after the first load and stays hidden on later reloads.
            requireView().findViewById<ProgressBar>(R.id.progressbar_listview).setVisibility(View.GONE)

            // Si on a récupéré des POIS
            if (realmsElementsObject.size > 0) {
                // Results found: show the list and hide the empty message. In both branches the
                // filter spinner is hidden and the button label is restored.
                requireView().findViewById<ListView>(R.id.listview_map).setVisibility(View.VISIBLE)
                requireView().findViewById<ProgressBar>(R.id.pb_filter).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.button_filter).setText(getString(R.string.carte_filtrer))

                mView!!.findViewById<TextView>(R.id.empty_data).visibility = View.GONE
            } else {
                // No POI in view: the list is removed from layout and the empty_data text appears
                // instead.
                requireView().findViewById<ListView>(R.id.listview_map).setVisibility(View.GONE)
                requireView().findViewById<ProgressBar>(R.id.pb_filter).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.button_filter).setText(getString(R.string.carte_filtrer))

                mView!!.findViewById<TextView>(R.id.empty_data).visibility = View.VISIBLE
            }

            // Mise à jour des marker sur la carte
            addMarkers(boundingBox)

        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }



    /**
     * Toggles the filter panel by its height and visibility. It is closed at height 0 and open at
     * the screen height.
     */
    protected fun showHidenPanel() {
        try {

            if (mIsvisible) {
                // Closing hides the panel, collapses it and the grid to height 0, and re-enables
                // the list underneath.
                requireView().findViewById<RelativeLayout>(R.id.panel_filter).setVisibility(View.INVISIBLE)
                requireView().findViewById<ListView>(R.id.listview_map).setEnabled(true)
                (requireView().findViewById<RelativeLayout>(R.id.panel_filter).layoutParams).height = 0
                // Setting the same params again makes the view pick up the changed height.
                requireView().findViewById<RelativeLayout>(R.id.panel_filter).setLayoutParams(requireView().findViewById<RelativeLayout>(R.id.panel_filter)
                    .layoutParams)
                // The grid resize has its own catch, so a failure there still lets mIsvisible
                // flip.
                try {
                    (requireView().findViewById<RelativeLayout>(R.id.panel_filter).findViewById<GridView>(R.id.gridview_map).layoutParams).height = 0
                    requireView().findViewById<RelativeLayout>(R.id.panel_filter).findViewById<GridView>(R.id.gridview_map).setLayoutParams(
                        requireView().findViewById<RelativeLayout>(R.id.panel_filter).findViewById<GridView>(
                            R.id.gridview_map).layoutParams)
                }catch (e : Exception ) {
                    ExceptionUtils(e)
                }

            } else {
                // Opening makes the panel and grid as tall as the screen, covering the list.
                requireView().findViewById<RelativeLayout>(R.id.panel_filter).setVisibility(View.VISIBLE)

                (requireView().findViewById<RelativeLayout>(R.id.panel_filter).layoutParams).height = Helper.getHeightScreen(activity)
                requireView().findViewById<RelativeLayout>(R.id.panel_filter).setLayoutParams(requireView().findViewById<RelativeLayout>(R.id.panel_filter)
                    .layoutParams)
                try {
                    (requireView().findViewById<RelativeLayout>(R.id.panel_filter).findViewById<GridView>(R.id.gridview_map).layoutParams).height = Helper.getHeightScreen(
                        activity)
                    requireView().findViewById<RelativeLayout>(R.id.panel_filter).findViewById<GridView>(R.id.gridview_map).setLayoutParams(
                        requireView().findViewById<RelativeLayout>(R.id.panel_filter).findViewById<GridView>(
                            R.id.gridview_map).layoutParams)
                }catch (e : Exception ) {
                    ExceptionUtils(e)
                }

                // The list is disabled while the panel covers it, so taps do not also open POI
                // details.
                requireView().findViewById<ListView>(R.id.listview_map).setEnabled(false)
            }
            // Flipped after either branch, so the next call does the opposite.
            mIsvisible = !mIsvisible

        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }


    //***************************************************************************************************************************************
    //                INITIALISATION DES CLICKS
    //***************************************************************************************************************************************

    private fun initDetailclick() {

        try {

            // A tap stores the chosen POI through PoiDetails' static setter before starting it;
            // the Intent itself carries no extras.
            requireView().findViewById<ListView>(R.id.listview_map).setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>, clickedview: View, position: Int, id: Long) {
                    try {
                        // The item comes from the adapter, so it matches the current visible-area
                        // results in distance order.
                        PoiDetails.setMCurrentPoiBase(requireView().findViewById<ListView>(R.id.listview_map).adapter.getItem(position) as POI)
                        startActivity(Intent(requireActivity(), PoiDetails::class.java))
                    }catch (e : Exception ) {
                        ExceptionUtils(e)
                    }
                }
            })
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }




    private fun initList() {
        try {
            // Makes a fresh copy each time, so repeated onStart calls do not pile up duplicate
            // categories.
            categoryList = java.util.ArrayList<Category>()
            for (i in 0..(emergencyCategory.size-1)) {
                categoryList!!.add(emergencyCategory.get(i))

            }
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }

    }



    /**
     * Starts a background marker rebuild for the given box. AsyncTask.execute runs tasks one after
     * another on a single thread, so batches from quick reloads are applied in order and the last
     * one wins.
     */
    private fun addMarkers( boundBox: BoundingBox) {
        try {
            // Throws before the task starts if the location overlay is null, so the markers only
            // load after onStart has created it.
            displayMarkersAsync =   AjoutMarkersCarte(localisationOverlay!!, boundBox, requireContext(), requireView().findViewById<MapView>(R.id.mapEmergency))
            displayMarkersAsync?.execute()
        }catch (e : Exception ) {
            try {
                ExceptionUtils(e)
            }catch (e : Exception ) {
                ExceptionUtils(e)

            }
        }
    }




    /**
     * Inflates the given layout and appends it to panel_filter with no parent params. Each call
     * adds another copy.
     */
    protected fun addPanelFilter( resource: Int ) {
        try{
            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            requireView().findViewById<RelativeLayout>(R.id.panel_filter).addView(inflater.inflate(resource, null))
        } catch (e : Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Gives the filter button a state-list background so it shows pressed and normal states.
     */
    protected fun addFilterBg() {
        try {
            val temp = ContextCompat.getDrawable(requireActivity(), R.drawable.v2_selector_map_filter) as StateListDrawable?
            requireView().findViewById<TextView>(R.id.button_filter).setBackground(temp )
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
    }

    /**
     * Returns the display height in pixels from the default display, or 0 if reading it throws.
     */
    fun getHeightScreen(activity:Activity ):Int   {
        try {
            val display = activity.getWindowManager().getDefaultDisplay()
            val size = Point()
            display.getSize(size)
            return size.y
        }catch (e : Exception ) {
            ExceptionUtils(e)
        }
        return 0
    }

    /**
     * Gives the map the requested size in pixels and places the filter button under it. The
     * changed view is returned.
     */
    protected fun resizeFragment( view: MapView,  newWidth:Int,  newHeight:Int):View{
            try {
                val param = RelativeLayout.LayoutParams(newWidth, newHeight )
                // The -150 px bottom margin pulls the views laid out below the map up by 150 px,
                // so they overlap its lower edge.
                param.setMargins(0, 0, 0, -150)
                view.layoutParams = param
                view.requestLayout()

                // Place le bouton de filtre sous la carte, centré horizontalement
                val param2 = RelativeLayout.LayoutParams(300, 300)
                // -1 is RelativeLayout.TRUE, which turns the rule on. The 300 x 300 px button is
                // centred horizontally and placed below the map by its id.
                param2.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
                param2.addRule(RelativeLayout.BELOW, view.id)
                requireView().findViewById<TextView>(R.id.button_filter).layoutParams = param2
            }catch (e : Exception ) {
                ExceptionUtils(e)
            }
        // The same MapView that was passed in is returned whether or not the resize succeeded.
        return view
    }
}
