/*
 * Shows a list of alarm sounds and stores the one the user picks. onCreate injects dependencies,
 * builds the view and view model, sets up the toolbar and starts loading alarms, and a
 * StateObserver on alarmsData receives the results. The view forwards picks to saveSelectedAlarm
 * through the listener interface only between onStart and onStop. Saving updates selectionData,
 * writes the choice as JSON to shared preferences and reloads the list.
 */
package com.norlenor.sherif.ui.alarmselection

import app.alarm.AlarmSelectionViewModel
import app.alarm.AlarmSelectionView
import app.alarm.AlarmSelectionViewMvc
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.alarm2.AudioAlarmController
import app.base.BaseActivity
import app.callbacks.ActionClickListener
import com.bumptech.glide.i_2
import com.google.gson.Gson
import com.norlenor.sherif.R
import com.norlenor.sherif.ui.main.MainActivity
import app.di.ActivityComponent
import app.dispatch2.SwitchingDelegate
import events.Event
import io.sentry.config.a_2
import javax.inject.Inject
import observers.StateObserver
import preferences.RxSharedPreferences
import app.sound.AlarmSound
import app.dispatch2.m_2
import viewmodel.ViewModelMapFactory

class AlarmSelectionActivity: BaseActivity(), AlarmSelectionViewMvc.Listener {

    @Inject
    lateinit var mViewMvcFactory: i_2

    @Inject
    lateinit var musicController: AudioAlarmController

    @Inject
    lateinit var dialogManager:SwitchingDelegate

    @Inject
    lateinit var mViewModelFactory: ViewModelMapFactory

    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences

    lateinit var alarmSelectionActivityViewModel: AlarmSelectionViewModel

    /**
     * Nullable so onDestroy can drop it together with its root view; calls on it are skipped once
     * it is cleared.
     */
    var alarmSelectionViewMvc: AlarmSelectionView? = null

    companion object {
        private const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            val activityComponent: ActivityComponent = getActivityComponent() as ActivityComponent
            // Fills the @Inject fields, so it must run before the view factory, view model factory
            // or preferences are used below.
            activityComponent.injectAlarmSelection(this)

            alarmSelectionViewMvc = mViewMvcFactory.a(AlarmSelectionView::class.java)

            alarmSelectionActivityViewModel = m_2(this, mViewModelFactory).Q(AlarmSelectionViewModel::class.java)

            // Content must be set before setupToolbar, which looks up the toolbar and feature text
            // inside this root view.
            setContentView(alarmSelectionViewMvc?.rootView)

            setupToolbar()

            alarmSelectionActivityViewModel.alarmsData.observe(this, StateObserver(4, this))

            alarmSelectionActivityViewModel.loadAlarms(this)
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }


    override fun onDestroy() {
        try {
            super.onDestroy()
            alarmSelectionActivityViewModel.alarmsData.removeObservers(this)

            alarmSelectionViewMvc?.rootView = null
            alarmSelectionViewMvc = null
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes any dialog shown by the delegate so that none stays open while the screen is
        // paused.
        dialogManager.dismissDialog()
    }

    override fun onStart() {
        try {
            super.onStart()
            alarmSelectionViewMvc?.registerListener(this)
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

    override fun onBackPressed() {
        try {
            // Back finishes this screen and opens MainActivity as a new activity rather than
            // returning to whatever was below.
            super.onBackPressed()
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }


    override fun onStop() {
        try {
            super.onStop()
            alarmSelectionViewMvc?.unregisterListener(this)
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }


    private fun setupToolbar() {
        try {
            // Everything below, including the explanatory text, is set only when the layout has a
            // view with id toolbar.
            if (findViewById<Toolbar?>(R.id.toolbar) != null) {
                setSupportActionBar(findViewById(R.id.toolbar))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
                findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener(
                    ActionClickListener(4 ,this))
                findViewById<Toolbar?>(R.id.toolbar)
                    ?.setTitle(getString(R.string.feature_alarm_title))
                supportActionBar!!.title = getString(R.string.feature_alarm_title)

                findViewById<TextView>(R.id.tv_feature_text).text = getString(R.string.feature_alarm_exp)
            }
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

    override fun saveSelectedAlarm(alarm: AlarmSound) {
        try {
            musicController.releaseAlarm()
            try {
                // Assigning value, not postValue, updates selectionData at once on this thread, so
                // the read just below sees the new event.
                alarmSelectionActivityViewModel.selectionData.value = Event(alarm)
            } catch (ex: Exception) {
                a_2.y(ex)
            }

            val prefEditor = rxSharedPreferences.sharedPreferences
            val gson = Gson()
            // The raw resource id is looked up from the sound name, so a sound named bell maps to
            // the id of res/raw/bell. getIdentifier gives 0 when no such resource exists, and the
            // label is fixed to Alarme 1.
            val alarmData =
                AlarmSound((alarmSelectionActivityViewModel.selectionData.value as Event<AlarmSound>?)?.content?.soundName, resources.getIdentifier((alarmSelectionActivityViewModel.selectionData.value as Event<AlarmSound>?)?.content?.soundName, "raw", packageName), "Alarme 1")
            val json = gson.toJson(alarmData)
            val editor = prefEditor.edit()
            editor.putString("SHARED_PREF_ALARM_SELECTED", json)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so readers of SHARED_PREF_ALARM_SELECTED see the new JSON right away.
            editor.apply()

            // Reloading makes alarmsData emit again so the list can reflect the new selection.
            alarmSelectionActivityViewModel.loadAlarms(this)
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }
}
