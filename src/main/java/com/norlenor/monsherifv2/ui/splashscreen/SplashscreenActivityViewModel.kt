/*
 * Runs the splash screen's startup sequence and reports its results through two LiveData streams.
 * checkForLocationProvider asks the Play Services settings client whether a high-accuracy location
 * request can be met, then posts SUCCESS or a resolvable ERROR to locationProviderCallback.
 * onLocationProviderEnabled starts background location and the POI request, runs the database
 * migration and fetches the application settings. Once the settings callback answers, the
 * emergency categories are fetched into EmergencyMap's shared list and SUCCESS is posted to
 * getDataFromApiCallback. Teardown clears the disposables and resets the location event to a null
 * payload.
 */
package com.norlenor.monsherifv2.ui.splashscreen

import android.app.Activity
import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.controllers.SharedPreferencesController
import com.norlenor.monsherif.interfaces.RetrofitResponse
import com.norlenor.monsherif.modals.app.Settings
import com.norlenor.monsherif.modals.database.DBMigration
import com.norlenor.monsherif.modals.database.DBSettingApp
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.Objects.Category
import com.norlenor.monsherifv2.lib.QueriesGetObject
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.SERVICE_API_URL
import com.norlenor.monsherifv2.emergencymap.datacall.GetAllPOI
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider
import com.norlenor.monsherifv2.lib.location.LocationUpdateType
import com.norlenor.monsherifv2.lib.viewmodel.ViewModelEventResolver
import com.norlenor.monsherifv2.ui.fragment.EmergencyMap

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Dependencies arrive by constructor injection; the Application context serves the migration and
 * the category query, while an Activity is passed only into individual calls.
 */
class SplashscreenActivityViewModel @Inject constructor(
    private val mAppManager: AppManager,
    private val mDBManager: DBManager,
    private val mSharedPreferencesController: SharedPreferencesController,
    private val application: Application
) : ViewModel() {

    private val TAG = "SplashscreenActivityViewModel"
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Carries the outcome of the location-settings check; its payload becomes null only when
     * onDestroy resets it.
     */
    val locationProviderCallback:
            MutableLiveData<ViewModelEventResolver<SplashscreenLocationProviderCallback?>> = MutableLiveData()
    /**
     * Receives SUCCESS once the category request calls back, whether the response parsed fully,
     * parsed partly or failed.
     */
    val getDataFromApiCallback:
            MutableLiveData<ViewModelEventResolver<SplashscreenGetDataFromApiCallback>> = MutableLiveData()

    /**
     * The answer arrives later through the task listeners, not as a return value, so callers must
     * observe locationProviderCallback.
     */
    fun checkForLocationProvider(activity: Activity) {
        try {
            val locationRequest = LocationRequest()
            // Intervals are in milliseconds: updates about every 10 s and no more often than every
            // 5 s.
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 5000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val settingsClient = LocationServices.getSettingsClient(activity)
            val task = settingsClient.checkLocationSettings(builder.build())
            task.addOnSuccessListener(object: OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(response: LocationSettingsResponse?) {
                   // postValue hands the event to the main thread, so observers receive it
                   // asynchronously.
                   locationProviderCallback
                       .postValue(ViewModelEventResolver(SplashscreenLocationProviderCallback.SUCCESS))
                }
            })

            task.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    // Only a resolvable failure produces an event; any other failure type posts
                    // nothing.
                    if (exception is ResolvableApiException) {
                        val callback = SplashscreenLocationProviderCallback.ERROR
                        // The exception is stored on the single shared ERROR enum constant and
                        // stays attached there until the next assignment.
                        callback.exception = exception
                        locationProviderCallback.postValue(ViewModelEventResolver(callback))
                    }
                }
            })
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    /**
     * If the first two steps throw, the rest are skipped because all four share one try block;
     * setMigration and getApplicationSettings catch their own errors.
     */
    fun onLocationProviderEnabled(activity: Activity) {
        try {
            BackgroundLocationProvider.requestLocationUpdateType(LocationUpdateType.LOW)
            GetAllPOI(activity).runRequest()
            setMigration()
            getApplicationSettings()
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    /**
     * Migration runs when the migration table is empty or its first row is enabled. For example,
     * no rows means migrate, and a first row with enabled=false means skip.
     */
    private fun setMigration() {
        /**** MIGRATION ****/
        try {

            val migrationDao: Dao<DBMigration, Int> = mDBManager.crudController().helper.migrationDao as Dao<DBMigration, Int>
            val migrationFromDB:List<DBMigration> = mDBManager.crudController().get(migrationDao) as List<DBMigration>
            if (migrationFromDB.isEmpty()) {
                // The safe call skips migration without any error if migrationController() returns
                // null.
                mDBManager.migrationController()?.migration(application, mDBManager, mSharedPreferencesController)
            } else {
                if (migrationFromDB[0].enabled) {
                    mDBManager.migrationController()?.migration(application, mDBManager, mSharedPreferencesController)
                }
            }
            return
        } catch (exception: Exception) {
            // If reading the migration table fails, the exception goes to ExceptionUtils and no
            // migration is tried; the caller still goes on to the settings fetch.
            ExceptionUtils(exception)
            return
        }
    }

    /**
     * Saves the remote settings into the settings row, then chains to the category fetch from
     * every callback except onComplete.
     */
    private fun getApplicationSettings() {
        try {
            mAppManager.getSettingsRetrofitController().getSettings(object: RetrofitResponse {
                override fun onStatusResponse(response: Response<*>?) {
                    try {
                        // This is an unchecked cast; any status other than 200 skips saving and
                        // goes straight to the category fetch.
                        response as Response<Settings>
                        if (response.code() != 200) {
                            getEmergencyCategoryFromApi()
                        } else {
                            val settings:Settings? = response.body() as Settings?
                            if (settings != null) {

                                val settingsDao: Dao<DBSettingApp, Int> = mDBManager.crudController().helper.settingAppDao as Dao<DBSettingApp, Int>
                                val dbItem:DBSettingApp = DBSettingApp().set(settings)

                                // Looks up the row whose id column is "1". If that record's id
                                // prints as the text "null", a new row is created; otherwise the
                                // row is overwritten with the fetched values.
                                val db = mDBManager.crudController()
                                    .get("id", "1", settingsDao, DBSettingApp::class.java) as DBSettingApp
                                if ("null" == db.id.toString())
                                    mDBManager.crudController().create(dbItem, settingsDao)
                                else
                                    mDBManager.crudController().update(dbItem, settingsDao)
                                getEmergencyCategoryFromApi()
                            } else {
                                getEmergencyCategoryFromApi()
                            }
                        }
                    } catch (exception: java.lang.Exception) {
                        // Errors while saving still lead on to the category fetch, so the startup
                        // chain continues.
                        ExceptionUtils(exception)
                        getEmergencyCategoryFromApi()
                    }
                }
                override fun onFailureResponse(message: String?) {
                    getEmergencyCategoryFromApi()
                }
                override fun onBody(): HashMap<*, *> {
                    return HashMap<String, String>()
                }
                override fun onComplete(message: String?) {}
            }, 1)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    /**
     * Queries the settings endpoint as JSON and rebuilds EmergencyMap.emergencyCategory from the
     * categories of the feature whose id is 1.
     */
    private fun getEmergencyCategoryFromApi() {
        try {
            val queriesGetObject = QueriesGetObject(application, object: QueriesGetObject.Listener {
                override fun onSuccess(response: JSONObject) {
                    try {
                        // The shared list is cleared first so repeat runs do not add duplicates;
                        // if parsing later fails, the list keeps whatever was added up to that
                        // point.
                        EmergencyMap.emergencyCategory.clear()
                        val features:JSONArray = response.getJSONArray("features")
                        // get("id") returns the parsed JSON value, so a numeric 1 matches and the
                        // string "1" does not; every matching feature's categories are appended.
                        for (i in 0 until features.length()) {
                            // Only the feature with id 1 carries the emergency categories
                            if (features.getJSONObject(i).get("id") == 1) {
                                val categories:JSONArray = features.getJSONObject(i).getJSONArray("categories")
                                // This inner i shadows the outer index, and the outer loop is
                                // unaffected because it keeps its own variable.
                                for (i in 0 until categories.length()) {
                                    val categorie:JSONObject = categories.getJSONObject(i)
                                    // A category that lacks id, name or icon throws here and is
                                    // skipped; the remaining categories are still parsed.
                                    try {
                                        val item = Category()
                                        val id: String = categorie.getString("id")
                                        item.id = id
                                        val name: String = categorie.getString("name")
                                        item.name = name
                                        val ss:JSONObject = categorie.getJSONObject("icon")
                                        // isIcon is set as soon as an icon object exists, even if
                                        // every icon field below fails to read.
                                        item.isIcon = true
                                        // Each icon field is read on its own: a missing key, or a
                                        // non-numeric id, leaves only that field at its default.
                                        try {
                                            item.icon_id = Integer.parseInt(ss.get("id").toString())
                                        } catch (e:Exception) {
                                        }
                                        try {
                                            item.icon_name = ss.get("name").toString()
                                        } catch (e:Exception) {
                                        }
                                        try {
                                            item.icon_small = ss.get("small").toString()
                                        } catch (e:Exception) {
                                        }
                                        try {
                                            item.icon_medium = ss.get("medium").toString()
                                        } catch (e:Exception) {
                                        }
                                        try {
                                            item.icon_large = ss.get("large").toString()
                                        } catch (e:Exception) {
                                        }
                                        try {
                                            item.icon_updated_at = ss.get("updated_at").toString()
                                        } catch (e:java.lang.Exception) {
                                        }
                                        EmergencyMap.emergencyCategory.add(item)
                                    } catch (e:java.lang.Exception) {
                                        norlenorCatch(e, TAG)
                                    }
                                }
                            }
                        }
                    } catch (e:java.lang.Exception) {
                        try {
                            norlenorCatch(e, TAG)
                        } catch (e:java.lang.Exception) {
                            norlenorCatch(e, TAG)
                        }
                    }
                    // SUCCESS is posted after parsing even when the catch above ran, so observers
                    // cannot tell a full list from a partial or empty one.
                    getDataFromApiCallback.postValue(ViewModelEventResolver(SplashscreenGetDataFromApiCallback.SUCCESS))
                }

                override fun onError(error: java.lang.Exception) {
                    try {
                        norlenorCatch(error, TAG)
                        // The error path also posts SUCCESS; this class never posts ERROR on this
                        // stream.
                        getDataFromApiCallback.postValue(ViewModelEventResolver(SplashscreenGetDataFromApiCallback.SUCCESS))
                    } catch (e:java.lang.Exception) {
                        norlenorCatch(e, TAG)
                    }
                }
            })
            queriesGetObject.getJSONObject(
                SERVICE_API_URL + "api/settings")
        } catch (e:java.lang.Exception) {
            norlenorCatch(e, TAG)
        }
    }

    /**
     * Clears pending disposables and resets the location event to a null payload; assigning value
     * directly requires the main thread.
     */
    fun onDestroy() {
        try {
            compositeDisposable.clear()
            locationProviderCallback.value = ViewModelEventResolver(null)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    /**
     * Clearing the ViewModel runs the same teardown as onDestroy.
     */
    override fun onCleared() {
        try {
            super.onCleared()
            onDestroy()
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }
}
