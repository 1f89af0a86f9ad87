package com.norlenor.monsherif.activities.feature

import com.j256.ormlite.dao.Dao
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog
import com.norlenor.monsherif.R
import com.norlenor.monsherif.adapters.AlarmAdapter
import com.norlenor.monsherif.base.activity.BaseDetailActivity
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.interfaces.MaterialDialogCustom
import com.norlenor.monsherif.modals.app.Alarm
import com.norlenor.monsherif.modals.app.Feature
import com.norlenor.monsherif.modals.database.DBAlarm
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.MaterialDialogUtils
import com.norlenor.monsherif.utils.Utils.ToastUtils
import com.norlenor.monsherifv2.lib.CrudHelper
import com.norlenor.monsherifv2.lib.EventBusMessages

import org.greenrobot.eventbus.EventBus

/**
 * DetailAlarmActivity class.
 */
class DetailAlarmActivity: BaseDetailActivity(), MaterialDialogCustom<Any> {

    //an adapter for alarm
    private var mAlarmAdapter: AlarmAdapter? = null
    private var mAlarms: ArrayList<Alarm>? = null
    private var mRbCustomAlarm: RadioButton? = null
    private var mAlarmName: String? = null
    lateinit var mAppManagerElement: AppManager
    private var mDBAlarm: DBAlarm? = null
    private var mAlarm: Alarm? = null
    lateinit var mCrudControllerElement: CrudController<Any>

    companion object {
        val TAG: String = DetailAlarmActivity::class.java.simpleName
        //last clicked alarm item view
        var mLastView : View? = null

        /**
         * methode for start this activity.
         */
        fun newInstance(activity: Activity, mFeature: Feature, isValidate: Boolean, actionClick: Int, mClickId: Int) {
            // Any failure while building or starting the intent is passed to ExceptionUtils, and
            // no activity is started.
            try {
                val intent = Intent(activity, DetailAlarmActivity::class.java)
                val bundle = Bundle()
                // These bundle keys must match the ones used to read them back when this activity
                // starts.
                bundle.putParcelable("FEATURE", mFeature)//add feature object
                bundle.putBoolean("BOOLEAN", isValidate)//add true or false if you want start this activity with name validate button
                bundle.putInt("ACTIONCLICK", actionClick)//add key for action click
                bundle.putInt("CLICKID", mClickId)//add id click
                intent.putExtras(bundle)
                activity.startActivity(intent)
                //fade in and out for quit this activity
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } catch (e: Exception) {
                ExceptionUtils(e)
            }

        }
    }

    /**
     * Sets up the alarm detail screen.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently supplied in, otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_detail_feature)
            mAppManagerElement = AppManager.getInstance(application)//init app manager
            //init a crud helper
            mCrudControllerElement = DBManager.getInstance(application)!!.crudController()
            ButterKnife.bind(this)//init ButterKnife for use it on layout
            getBundle()//get bundle
            initToolbar()//init toolbar
            init()//init screen
            initViewTitle(
                    getString(R.string.feature_alarm_title),
                    getString(R.string.feature_alarm_exp),
                    R.color.colorAlarm,
                    R.drawable.alarm_m
            )//init view

            initView()//init view

            //add listener on click event on bt_feature_validate button
            // show in button atr name
            (findViewById<View>(R.id.bt_feature_validate) as Button).text = getString(R.string.feature_button_record)
            //make it visible
            mBtFeatureValidate!!.visibility = View.VISIBLE
            //click event on bt_feature_validate
            mBtFeatureValidate!!.setOnClickListener {
                try {
                    // With no sound picked, a long toast is shown and the screen stays open, so
                    // nothing is written.
                    if (mAlarmName == null || mAlarmName == "") {
                        val string = getString(R.string.selection_alarm)
                        ToastUtils.showToastWithString(this@DetailAlarmActivity, string, Toast.LENGTH_LONG)
                        return@setOnClickListener
                    }
                    // kind is the second component of this Alarm, the same field onItemClick reads
                    // as the name, so the stored kind is the raw resource name in mAlarmName.
                    val kind = Alarm(resources.getIdentifier(mAlarmName, "raw", this@DetailAlarmActivity.packageName),
                            mAlarmName, "Alarme 1").component2()
                    //save the event for the long click
                    val id = CrudHelper.putEvent(mCrudController, SharedPreferencesManager.getNSPController().longClick, MaterialDialogUtils.ACTION_LONG_CLICK, CrudHelper.getFeatureFor(2, this@DetailAlarmActivity))
                    val alarm = mCrudController!!.get("button_event_id", id.toString(), mCrudController!!.helper.alarmDao as Dao<Any, Int>, DBAlarm::class.java) as DBAlarm

                    // A row that already has a kind only has its kind changed. Otherwise a new row
                    // is created and tied to the event id.
                    if(alarm.kind != null){
                        alarm.kind = kind
                        mCrudController!!.update(alarm, mCrudController!!.helper.alarmDao)
                    } else {
                        val newAlarm = DBAlarm()
                        newAlarm.kind = kind
                        newAlarm.button_event_id = id
                        mCrudController!!.create(newAlarm, mCrudController!!.helper.alarmDao)
                    }

                    // The popup close message is posted before finishing, so subscribers react
                    // while this activity is still closing.
                    EventBus.getDefault().post(EventBusMessages.Companion.EventBusOnPopupCloseMessage())
                    finish()////exit this activity
                } catch (e: Exception) { ExceptionUtils(e) }
            }
            mLlAlarm!!.visibility = View.VISIBLE

            //get from saved data the last selected sound
            mCrudController = DBManager.getInstance(application)!!.crudController()
            // This runs after getBundle() so that mClickId is set. The previously saved sound
            // becomes the default choice. When kind is null, mAlarmName stays null and validating
            // shows the selection toast.
            mDBAlarm = mCrudControllerElement.get("button_event_id", mClickId.toString(), mCrudController!!.helper.alarmDao as Dao<Any, Int>, DBAlarm::class.java) as DBAlarm
            if(mDBAlarm!!.kind != null){
                mAlarmName = mDBAlarm!!.kind
            }
            nopez = false
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Initializes the view.
     */
    protected fun initView() {
        try {
            //when the view init(in life cicle) then view have to show this
            mLlFeatureSound!!.visibility = View.VISIBLE
            // The list is rebuilt on every call from four fixed raw resources. Their labels are
            // the alarm string followed by 1 to 4. getIdentifier returns 0 when a resource name is
            // not found.
            mAlarms = ArrayList()
            val a1 = Alarm()
            mAlarms!!.add(a1.set(a1, resources.getIdentifier("alarm_sound", "raw", packageName),
                    "alarm_sound", "${getString(R.string.dialog_feature_alarm)} 1"))
            val a2 = Alarm()
            mAlarms!!.add(a2.set(a2, resources.getIdentifier("british", "raw", packageName),
                    "british", "${getString(R.string.dialog_feature_alarm)} 2"))
            val a3 = Alarm()
            mAlarms!!.add(a3.set(a3, resources.getIdentifier("police_siren_01", "raw", packageName),
                    "police_siren_01", "${getString(R.string.dialog_feature_alarm)} 3"))
            val a4 = Alarm()
            mAlarms!!.add(a4.set(a4, resources.getIdentifier("sirene_police_fr", "raw", packageName),
                    "sirene_police_fr", "${getString(R.string.dialog_feature_alarm)} 4"))
            //init listener on alarm adapter
            mAlarmAdapter = AlarmAdapter(this@DetailAlarmActivity, mAlarms, mCrudController, mClickId.toString(), object: AlarmAdapter.OnItemClickListener {
                override fun onItemClick(alarm: Alarm, view: View) {
                    val (_, name) = alarm
                    //check radio button on click event on this alarm
                    mRbCustomAlarm = view.findViewById<View>(R.id.rb_custom_alarm) as RadioButton
                    // Tapping the row that is already checked changes nothing. Tapping a new row
                    // selects its name, checks it and unchecks the previously tapped row.
                    if (!mRbCustomAlarm!!.isChecked) {
                        mAlarmName = name
                        mRbCustomAlarm!!.isChecked = true
                        if (mLastView != null) {
                            // mRbCustomAlarm is reused here for the previous row's button, so
                            // afterwards it points to the unchecked one.
                            mRbCustomAlarm = mLastView!!.findViewById<View>(R.id.rb_custom_alarm) as RadioButton
                            mRbCustomAlarm!!.isChecked = false
                        }
                    }
                    // This is kept in the companion until it is replaced or this activity is
                    // destroyed.
                    mLastView = view
                }
            })
            //init recycler view with a linear layout
            val mLayoutManager = LinearLayoutManager(this)//init a layout manager
            mRvDetailAlarm!!.layoutManager = mLayoutManager//set laout manager
            mRvDetailAlarm!!.adapter = mAlarmAdapter//set adpater

        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * The dialog callback ignores both arguments and always closes the screen.
     */
    override fun getChoose(first: Any?, second: Any?) {
        try {
            this.finish()
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    @OnClick(R.id.bt_alarm_play) fun playAlarm(view : View){
        try {
            mView = view
            // The same call is made again by the dialog's stop button, which ends the playback
            // started here.
            mAppManagerElement.getMusicController().startOrStopPlaying(mAlarmName)
            try {
                MaterialDialog(this).show {
                    title(R.string.form_enabled_no_button_title_monsherif)
                    // The dialog cannot be dismissed by back or an outside tap, so the stop button
                    // has to be pressed.
                    cancelable(false)
                    //stop button
                    positiveButton(R.string.feature_alarm_test_stop) {
                        try {
                            mAppManagerElement.getMusicController().startOrStopPlaying(mAlarmName)
                        } catch (e: Exception) {
                            try {
                                ExceptionUtils(e)
                            } catch (e1: Exception) { ExceptionUtils(e1) }
                        }
                    }
                }
            } catch (e: Exception) { ExceptionUtils(e) }
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Finishes the activity when it is destroyed.
     */
    override fun onDestroy(){
        try {
            super.onDestroy()
            mLastView = null
            this.finish()//exit this activity
        } catch (e: Exception) { ExceptionUtils(e) }
    }

}
