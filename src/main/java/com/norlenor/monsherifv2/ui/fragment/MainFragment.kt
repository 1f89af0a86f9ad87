/*
 * Builds the home screen: an osmdroid map that follows the device position, the stored user's
 * name, a Bluetooth-connection row and three rows for the simple, double and long click actions.
 * onCreate fetches the database controller, onCreateView inflates the layout, and onViewCreated
 * sets up the map and its location overlay and then registers with EventBus. onResume and the
 * Bluetooth-disabled and GPS-disabled events all call onViewWillAppear, which redraws every row
 * from shared preferences and the database. Location events only re-center the map or replace the
 * street-name text. Almost every method body sits in a try/catch that hands the exception to
 * ExceptionUtils, so a failure ends that method without reaching the caller.
 */
package com.norlenor.monsherifv2.ui.fragment

import com.j256.ormlite.dao.Dao
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.helpers.Helper
import com.norlenor.monsherif.modals.database.DBButtonEvent
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.EventBusEvents
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.SnackBarUtils
import com.norlenor.monsherifv2.lib.CrudHelper
import com.norlenor.monsherifv2.lib.EventBusMessages
import com.norlenor.monsherifv2.lib.GpsManager
import com.norlenor.monsherifv2.lib.LocalisationCoordinate
import com.norlenor.monsherifv2.lib.OnLocationCoordinateFound
import com.norlenor.monsherifv2.lib.OnLocationNameFound
import com.norlenor.monsherifv2.lib.services.BluetoothService
import com.norlenor.monsherifv2.ui.popup.PopupClicLong
import com.norlenor.monsherifv2.ui.popup.PopupConnectButton
import com.norlenor.sherif.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.osmdroid.api.IGeoPoint
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * Holds the controller and overlay between lifecycle callbacks; the views themselves are looked up
 * again through requireView each time they are used.
 */
class MainFragment : Fragment() {
    /**
     * Set in onCreate; the row builders dereference it with !!, so if onCreate failed every row
     * builder throws and its catch leaves that row unchanged.
     */
    var mCrudController: CrudController<Any>? = null
    var mAppManager:AppManager? = null
    /**
     * Kept as a field so the overlay created in onViewCreated stays referenced after being added
     * to the map.
     */
    var localisationOverlay: MyLocationNewOverlay? = null

    /**
     * Returned by onCreateView; if inflation throws, whatever value the field already holds (null
     * on first creation) is returned instead.
     */
    var mView:View?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        try{
            super.onCreate(savedInstanceState)
            // activity!! throws when the fragment is not attached; the catch then leaves both
            // fields null.
            mAppManager= AppManager.getInstance(activity!!.application)
            mCrudController= DBManager.getInstance(activity!!.application).crudController()
        }catch (e:Exception){ ExceptionUtils(e) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try{
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            mView= inflater.inflate(R.layout.v2_fragment_main, container, false)
        }catch (e:Exception){ ExceptionUtils(e) }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{
            super.onViewCreated(view, savedInstanceState)

            // MAPNIK selects the standard OpenStreetMap tiles; the zoom of 15.0 is applied before
            // any location is known.
            requireView().findViewById<MapView>(R.id.map).setTileSource(TileSourceFactory.MAPNIK as ITileSource)
            requireView().findViewById<MapView>(R.id.map).controller.setZoom(15.0)

            // The overlay draws the device position on this map; enableFollowLocation keeps the
            // map centered on each new fix.
            localisationOverlay = MyLocationNewOverlay(requireView().findViewById(R.id.map))
            localisationOverlay!!.enableMyLocation()
            localisationOverlay!!.enableFollowLocation()
            requireView().findViewById<MapView>(R.id.map).overlays.add(this.localisationOverlay)



            // Selecting these TextViews lets a marquee ellipsize, if the layout sets one, scroll
            // text that is too long.
            requireView().findViewById<TextView>(R.id.status_connexion_bouton_title).isSelected=true
            requireView().findViewById<TextView>(R.id.sub_title_simple_clic_title).isSelected=true
            requireView().findViewById<TextView>(R.id.sub_title_double_clic_title).isSelected=true
            requireView().findViewById<TextView>(R.id.sub_title_long_clic_title).isSelected=true

            // Registration happens only after the view exists because every subscriber calls
            // requireView; onDestroyView undoes it, so events are received only while a view is
            // present.
            EventBus.getDefault().register(this)
        }catch (e:Exception){ ExceptionUtils(e) }
    }

    override fun onDestroyView() {
        try{
            super.onDestroyView()
            // Pairs with the register call in onViewCreated, so a recreated view can register
            // again without being registered twice.
            EventBus.getDefault().unregister(this)
        }catch(e:Exception){ ExceptionUtils(e) }
    }



    /*************************************************************************************************/
    /** Recevoir un message EventBus                                                                **/
    /*************************************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusEvents.EventBusOnBluetoothDisabled){
        // Losing Bluetooth triggers the same full redraw as onResume, so the connection row
        // reflects the new state.
        try {
            onViewWillAppear()
        }catch (e:Exception){ ExceptionUtils(e) }
    }
    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the view updates inside
     * onViewWillAppear require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusEvents.EventBusOnGpsDisabled){
        try {
            onViewWillAppear()
        }catch (e:Exception){ ExceptionUtils(e) }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessages.Companion.EventBusOnNewLocationFound){
        try {
            // Reads the last stored fix and moves the map center to it; the altitude passed to
            // GeoPoint is fixed at 0.0.
            GpsManager.getLastKnownLocation(object : OnLocationCoordinateFound {
                override fun onLocationCoordinateFound(localisationCoordinate: LocalisationCoordinate) {
                    requireView().findViewById<MapView>(R.id.map).controller.setCenter(GeoPoint(localisationCoordinate.lat, localisationCoordinate.getLong(), 0.0) as IGeoPoint)
                }
            }, context!!)
        }catch (e:Exception){ ExceptionUtils(e) }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessages.Companion.EventBusOnNewLocationNameFound){
        try {
            // Shows the last stored place name in the location label once GpsManager supplies it.
            GpsManager.getLastNameStored(object : OnLocationNameFound{
                override fun onLocationNameFound(name: String) {
                    requireView().findViewById<TextView>(R.id.localisationActuelleText).text=name
                }

            }, context!!)
        }catch (e:Exception){ ExceptionUtils(e) }
    }



    /*************************************************************************************************/
    /** Override des fonctions de cycle de vie                                                       **/
    /*************************************************************************************************/
    override fun onResume() {
        // super.onResume is called outside the try, so it always runs before the redraw is
        // attempted.
        super.onResume()
        try {
            // Redrawing here picks up changes made in PopupConnectButton or PopupClicLong, because
            // returning from those activities resumes this fragment.
            onViewWillAppear()
        }catch (e:Exception){ ExceptionUtils(e) }
    }



    /*************************************************************************************************/
    /** On view will appear                                                                         **/
    /*************************************************************************************************/
    private fun onViewWillAppear(){
        try {
            val mNSPController = SharedPreferencesManager.getNSPController()
            val user = mNSPController.getUser()

            // Joins first and last name with a single space, for example "Ann" and "Lee" give "Ann
            // Lee".
            requireView().findViewById<TextView>(R.id.identity_person).text = "${user.firstname} ${user.lastname}"

            /** Init button connexion **/
            initButtonConnectionRow()

            /** Init simple cliq **/
            initSimpleClicRow()

            /** Init double cliq **/
            initDoubleClicRow()

            /** Init long cliq **/
            initLongClicRow()

            /** Get location **/
            GpsManager.getLastKnownLocation(object : OnLocationCoordinateFound {
                override fun onLocationCoordinateFound(localisationCoordinate: LocalisationCoordinate) {
                    requireView().findViewById<MapView>(R.id.map).controller.setCenter(GeoPoint(localisationCoordinate.lat, localisationCoordinate.getLong(), 0.0) as IGeoPoint)
                }

            }, context!!)

            /** Get name street **/
            GpsManager.getLastNameStored(object : OnLocationNameFound {
                override fun onLocationNameFound(name: String) {
                    requireView().findViewById<TextView>(R.id.localisationActuelleText).text = name
                }

            }, context!!)


            /** Control de la carte **/
            requireView().findViewById<MapView>(R.id.map).setBuiltInZoomControls(false)
        }catch (e:Exception){ ExceptionUtils(e) }
    }



    /*************************************************************************************************/
    /** Connexion bouton row                                                                        **/
    /*************************************************************************************************/
    private fun initButtonConnectionRow(){
        try {
            // Both labels are read on every redraw; the branch below decides which one the status
            // title shows.
            val connecteStr = getString(R.string.fragment_main_connecte_label)
            val nonConnecteStr = getString(R.string.fragment_main_deconnecte_label)
            val mNSPController = SharedPreferencesManager.getNSPController()
            // A stored device selects the ok icon and starts the Bluetooth service; with no device
            // the danger icon is shown; each branch sets its own label, and both make the connect
            // button visible.
            if (mNSPController.isExistBluetoothDevice()) {
                // The application context is passed so the service does not hold a reference to
                // the activity.
                BluetoothService.createBluetoothService(activity!!.getApplicationContext())

                requireView().findViewById<ImageView>(R.id.iconElementBoutonConnexion).setImageDrawable(ContextCompat.getDrawable(activity!! as Context, R.drawable.v2_icon_ok))
                requireView().findViewById<TextView>(R.id.status_connexion_bouton_title).text = nonConnecteStr
                requireView().findViewById<ImageView>(R.id.buttonConnexionBouton).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.iconElementBoutonConnexion).setImageDrawable(ContextCompat.getDrawable(activity!! as Context, R.drawable.v2_icon_danger))
                requireView().findViewById<TextView>(R.id.status_connexion_bouton_title).text = connecteStr
                requireView().findViewById<ImageView>(R.id.buttonConnexionBouton).visibility = View.VISIBLE
            }


            /** OnClick layout **/
            requireView().findViewById<LinearLayout>(R.id.wrapperViewConnectButton).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    try {
                        val mNSPController = SharedPreferencesManager.getNSPController()
                        // The preference is read again at click time because the device may have
                        // been stored or removed since the row was drawn.
                        if (mNSPController.isExistBluetoothDevice()) {
                            // Disconnect order: forget the stored device, confirm with a snackbar,
                            // clear the MonSherif flag, drop the service listener, then redraw
                            // this row so it shows the disconnected state.
                            SharedPreferencesManager.getNSPController().removeBluetoothDevice()

                            SnackBarUtils.simpleMessage(activity, this@MainFragment.view, R.string.confirm_disconnect_sherif)
                            SharedPreferencesManager.getNSPController().putMonSherif(false)
                            // The listener removal has its own try so that a failure there still
                            // lets the row redraw below run.
                            try {
                                BluetoothService.deleteListener()
                            } catch (e: Exception) {
                                ExceptionUtils(e)
                            }

                            initButtonConnectionRow()
                        } else {
                            connectButton()
                        }
                    }catch (e:Exception){ ExceptionUtils(e) }
                }

            })
        }catch (e:Exception){ ExceptionUtils(e) }
    }

    private fun connectButton(){
        try {
            val mNSPController = SharedPreferencesManager.getNSPController()
            // Repeats the device check so the popup never opens while a device is already stored;
            // the outcome appears through onResume once the popup closes.
            if (!mNSPController.isExistBluetoothDevice()) {
                startActivity(Intent(activity!! as Context, PopupConnectButton::class.java))
            }
        }catch (e:Exception){ ExceptionUtils(e) }
    }




    /*************************************************************************************************/
    /** Simple clic row                                                                             **/
    /*************************************************************************************************/
    private fun initSimpleClicRow() {
        try {
            // The stored simple-click id is turned into a string because getList matches it
            // against the button_event_id column.
            val simpleClick = SharedPreferencesManager.getNSPController().getSimpleClick().toString()
            // Any contact linked to that id gives the ok icon and an empty result gives the danger
            // icon; for example, an id of 3 shows ok only if a contact row has button_event_id
            // "3".
            if (mCrudController!!.getList("button_event_id", simpleClick, mCrudController!!.helper.contactDao as Dao<Any, Int>).isNotEmpty()) {
                requireView().findViewById<ImageView>(R.id.iconElementSimpleClic).setImageDrawable(ContextCompat.getDrawable(activity!! as Context, R.drawable.v2_icon_ok))
            } else {
                requireView().findViewById<ImageView>(R.id.iconElementSimpleClic).setImageDrawable(ContextCompat.getDrawable(activity!! as Context, R.drawable.v2_icon_danger))
            }

            /**OnClick **/
            requireView().findViewById<LinearLayout>(R.id.wrapperSimpleClicView).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    try {
                        onAddContactForSimpleClic()
                    }catch (e:Exception){ ExceptionUtils(e) }
                }
            })
        }catch (e:Exception){ ExceptionUtils(e) }
    }

    private fun onAddContactForSimpleClic(){
        try {
            // Opens the detail screen for the feature returned for 1, passing its title, the value
            // 1 and the stored simple-click id.
            val featureFor = CrudHelper.getFeatureFor(1, activity!! as Context)
            Helper.instanceDetailFeature(activity!!, featureFor, featureFor.title, 1, SharedPreferencesManager.getNSPController().getSimpleClick())
        }catch (e:Exception){ ExceptionUtils(e) }
    }


    /*************************************************************************************************/
    /** Double clic row                                                                             **/
    /*************************************************************************************************/
    private fun initDoubleClicRow(){
        try {
            val doubleClicString = SharedPreferencesManager.getNSPController().getDoubleClick().toString()
            // Same check as the simple-click row, using the stored double-click id against
            // button_event_id.
            if (mCrudController!!.getList("button_event_id", doubleClicString, mCrudController!!.helper.contactDao as Dao<Any, Int>).isNotEmpty()) {
                requireView().findViewById<ImageView>(R.id.iconElementDoubleClic).setImageDrawable(ContextCompat.getDrawable(activity!! as Context,R.drawable.v2_icon_ok))
            } else {
                requireView().findViewById<ImageView>(R.id.iconElementDoubleClic).setImageDrawable(ContextCompat.getDrawable(activity!! as Context,R.drawable.v2_icon_danger))
            }


            /** OnClick **/
            requireView().findViewById<LinearLayout>(R.id.wrapperDoubleClic).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        onAddContactForDoubleClic()
                    }catch (e:Exception){ ExceptionUtils(e) }
                }
            })
        }catch (e:Exception){ ExceptionUtils(e) }
    }

    private fun onAddContactForDoubleClic(){
        try {
            // Mirrors onAddContactForSimpleClic, using feature 8, the value 2 and the stored
            // double-click id.
            val featureFor = CrudHelper.getFeatureFor(8, activity!! as Context)
            Helper.instanceDetailFeature(activity!!, featureFor, featureFor.title, 2, SharedPreferencesManager.getNSPController().getDoubleClick())
        }catch (e:Exception){ ExceptionUtils(e) }
    }




    /*************************************************************************************************/
    /** Long clic row                                                                               **/
    /*************************************************************************************************/
    private fun initLongClicRow(){
        try {
            val textAudioEtAlarme = getString(R.string.home_enregistrement_audio_et_alarme)
            val textAudio = getString(R.string.home_enregistrement_audio)
            val textAlarm = getString(R.string.dialog_feature_alarm)

            // Looks up the button event whose id is the stored long-click id; if no row comes back
            // the cast throws, the catch ends the method, and the row keeps its previous icon,
            // label and listener.
            val longClickString = SharedPreferencesManager.getNSPController().getLongClick()
            val mDBButtonEvent = mCrudController!!.get("id", longClickString.toString(), mCrudController!!.helper.buttonEventDao as Dao<Any, Int>, DBButtonEvent::class.java as Class<Any>) as DBButtonEvent
            // No feature linked to the long click gives the danger icon and the combined
            // audio-and-alarm label.
            if (mDBButtonEvent.feature_id == null) {
                requireView().findViewById<ImageView>(R.id.iconElementLongClic).setImageDrawable(ContextCompat.getDrawable(activity!! as Context, R.drawable.v2_icon_danger))
                requireView().findViewById<TextView>(R.id.sub_title_long_clic_title).text = textAudioEtAlarme
            } else {
                // A feature_id of 2 shows the alarm label and 7 shows the audio label, both with
                // the ok icon; any other value leaves the icon and label as they were.
                if (mDBButtonEvent.feature_id!!.toInt() == 2) {
                    requireView().findViewById<ImageView>(R.id.iconElementLongClic).setImageDrawable(ContextCompat.getDrawable(activity!! as Context, R.drawable.v2_icon_ok))
                    requireView().findViewById<TextView>(R.id.sub_title_long_clic_title).text = textAlarm
                } else if (mDBButtonEvent.feature_id!!.toInt() == 7) {
                    requireView().findViewById<ImageView>(R.id.iconElementLongClic).setImageDrawable(ContextCompat.getDrawable(activity!! as Context, R.drawable.v2_icon_ok))
                    requireView().findViewById<TextView>(R.id.sub_title_long_clic_title).text = textAudio
                }
            }


            /** OnClick **/
            requireView().findViewById<LinearLayout>(R.id.wrapperLongClic).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    try {
                        onChoiceForLongClic()
                    }catch (e:Exception){ ExceptionUtils(e) }
                }
            })
        }catch (e:Exception){ ExceptionUtils(e) }
    }

    private fun onChoiceForLongClic(){
        try {
            // The choice is made in PopupClicLong; this row shows the new feature when onResume
            // redraws it.
            startActivity(Intent(activity!! as Context, PopupClicLong::class.java))
        }catch (e:Exception){ ExceptionUtils(e) }
    }


}
