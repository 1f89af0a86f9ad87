/*
 * Shows a debug map screen that syncs the osmdroid settings with the app's default
 * SharedPreferences, binds the layout views, and subscribes to a combined stream of location,
 * tracking mode and motion state. The latest combined value is printed as text in the status view.
 * The track and event lists held in trackPoints and eventPoints are drawn by updateMarkers, which
 * rebuilds both overlays from scratch and runs again whenever a filter chip changes or the clear
 * button is pressed. Injection must run before the stream is built, and the views must be found
 * before updateMarkers or any listener runs.
 */
package com.norlenor.sherif.debugmap

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.norlenor.sherif.R
import dj.GeoPoint
import fj.g
import fj.k_2
import app.debug.DebugEvent
import app.debug.DebugEventType
import app.debug.DebugGpsPoint
import app.debug.DebugMapLoadCoroutine
import k2.a0_2
import kotlinx.coroutines.launch
import app.base.BaseActivity
import org.osmdroid.views.MapView
import app.location.BackgroundLocationProvider
import app.location.MotionStateManager
import app.location.TrackingModeMachine
import java.io.File
import javax.inject.Inject

/**
 * Carte GPS de debug : trace GPS, marqueurs d'événements (SMS, alertes, chutes)
 * et état combiné position / mode de suivi / mouvement.
 */
class DebugMapActivity : BaseActivity() {

    /**
     * Views are assigned in onCreate right after setContentView; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: MaterialToolbar
    lateinit var map: MapView
    lateinit var statusText: TextView

    lateinit var chipTrack: Chip
    lateinit var chipInfo: Chip
    lateinit var chipAlert: Chip
    lateinit var btnCenter: MaterialButton
    lateinit var btnClear: MaterialButton

    /**
     * Holds the current subscription from step 3; it is handed to uc.b_2.a and set to null in
     * onDestroy, and handed over the same way before being replaced in onCreate.
     */
    var disposable: xc.e_2? = null

    /**
     * Filled by injectDebugMap in onCreate and read only after that call, when the combined stream
     * is built.
     */
    @Inject lateinit var trackingModeMachine: TrackingModeMachine
    @Inject lateinit var backgroundLocationProvider: BackgroundLocationProvider
    @Inject lateinit var motionStateManager: MotionStateManager

    val pointLimit = 48

    /**
     * Both overlays are added to the map once in onCreate; updateMarkers empties their c lists
     * before refilling them, so repeated redraws do not stack copies.
     */
    val trackOverlay = fj.d_2()
    val markerOverlay = fj.d_2()

    /**
     * Current data to draw; listeners read these fields when they fire, so assigning new lists
     * changes what the next redraw shows.
     */
    var trackPoints: List<DebugGpsPoint> = emptyList()
    var eventPoints: List<DebugEvent> = emptyList()
    var hasLoaded = false

    companion object {
        /** Read once by app.records.ActionClickListener before it opens this screen (R8's companion touch). */
        @JvmField
        var initState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features can only be requested before content is added, so this must precede
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        getComponent().injectDebugMap(this)

        // 1. Chargement de la configuration osmdroid depuis les préférences par défaut de l'application.
        val cfg = xi.a_2.i()
        val ctx = applicationContext
        // packageName + "_preferences" with mode 0 is the file that the default SharedPreferences
        // use, so these settings share it with the rest of the app.
        val prefs = applicationContext.getSharedPreferences(applicationContext.packageName + "_preferences", 0)
        val headers = cfg.h
        // Builds "package/versionCode", for example "com.example/42"; if the package lookup fails,
        // the bare package name is kept.
        cfg.D = if (ctx == null) null else run {
            var packageName: String = ctx.packageName
            try {
                packageName = "${packageName}/${ctx.packageManager.getPackageInfo(packageName, 128).versionCode}"
            } catch (_: PackageManager.NameNotFoundException) { }
            packageName
        }
        val basePath = prefs.getString("osmdroid.basePath", null)
        // A saved base path that still exists means settings were stored before, so they are
        // loaded; otherwise defaults are computed and written back, and the next launch takes this
        // first branch.
        if (basePath != null && File(basePath).exists()) {
            cfg.q = File(prefs.getString("osmdroid.basePath", cfg.c(ctx).absolutePath))
            cfg.r = File(prefs.getString("osmdroid.cachePath", cfg.d(ctx).absolutePath))
            cfg.b = prefs.getBoolean("osmdroid.DebugMode", cfg.b)
            cfg.e = prefs.getBoolean("osmdroid.DebugDownloading", cfg.e)
            cfg.c = prefs.getBoolean("osmdroid.DebugMapView", cfg.c)
            cfg.d = prefs.getBoolean("osmdroid.DebugTileProvider", cfg.d)
            cfg.f = prefs.getBoolean("osmdroid.HardwareAcceleration", cfg.f)
            cfg.g = prefs.getString("osmdroid.userAgentValue", ctx.packageName)
            if (headers != null) {
                headers.clear()
                for (key in prefs.all.keys) {
                    // The prefix is stripped to get the header name: key
                    // "osmdroid.additionalHttpRequestProperty.Referer" becomes header "Referer".
                    if (key != null && key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                        headers.put(key.substring("osmdroid.additionalHttpRequestProperty.".length), prefs.getString(key, null))
                    }
                }
            }
            cfg.a = prefs.getLong("osmdroid.gpsWaitTime", cfg.a)
            // Stored ints are narrowed to Short, so a value above 32767 wraps instead of being
            // kept.
            cfg.j = prefs.getInt("osmdroid.tileDownloadThreads", cfg.j.toInt()).toShort()
            cfg.k = prefs.getInt("osmdroid.tileFileSystemThreads", cfg.k.toInt()).toShort()
            cfg.l = prefs.getInt("osmdroid.tileDownloadMaxQueueSize", cfg.l.toInt()).toShort()
            cfg.m = prefs.getInt("osmdroid.tileFileSystemMaxQueueSize", cfg.m.toInt()).toShort()
            val expiration = prefs.getLong("osmdroid.ExpirationExtendedDuration", cfg.s)
            // Negative durations are clamped, so a stored -5000 becomes 0.
            cfg.s = if (expiration < 0) 0L else expiration
            cfg.w = prefs.getBoolean("osmdroid.mapViewRecycler", cfg.w)
            cfg.u = prefs.getInt("osmdroid.ZoomSpeedDefault", cfg.u)
            cfg.v = prefs.getInt("osmdroid.animationSpeedShort", cfg.v)
            cfg.x = prefs.getInt("osmdroid.cacheTileOvershoot", cfg.x.toInt()).toShort()
            cfg.B = prefs.getBoolean("osmdroid.TileDownloaderFollowRedirects", cfg.B)
            cfg.C = prefs.getBoolean("osmdroid.enforceTileSystemBounds", false)
            // A stored -1 means no override and resets cfg.t to null; when the key is absent,
            // cfg.t keeps its current value.
            if (prefs.contains("osmdroid.ExpirationOverride")) {
                val expirationOverride = prefs.getLong("osmdroid.ExpirationOverride", -1L)
                cfg.t = expirationOverride
                if (expirationOverride == -1L) {
                    cfg.t = null
                }
            }
        } else {
            var base = cfg.c(ctx)
            var cache = cfg.d(ctx)
            // Falls back to the app's internal storage when the default base directory does not
            // exist or a0_2.l(base) returns false.
            if (!base.exists() || !a0_2.l(base)) {
                // Repli sur le stockage interne de l'application
                base = File(ctx.filesDir, "osmdroid")
                cache = File(base, "tiles")
                cache.mkdirs()
            }
            // These two paths are saved at once; the editor below then writes the basePath and
            // cachePath keys again from cfg.c(null) and cfg.d(null).
            prefs.edit().apply {
                putString("osmdroid.basePath", base.absolutePath)
                putString("osmdroid.cachePath", cache.absolutePath)
                apply()
            }
            cfg.q = base
            cfg.r = cache
            cfg.g = ctx.packageName
            val editor = prefs.edit()
            editor.putString("osmdroid.basePath", cfg.c(null).absolutePath)
            editor.putString("osmdroid.cachePath", cfg.d(null).absolutePath)
            editor.putBoolean("osmdroid.DebugMode", cfg.b)
            editor.putBoolean("osmdroid.DebugDownloading", cfg.e)
            editor.putBoolean("osmdroid.DebugMapView", cfg.c)
            editor.putBoolean("osmdroid.DebugTileProvider", cfg.d)
            editor.putBoolean("osmdroid.HardwareAcceleration", cfg.f)
            editor.putBoolean("osmdroid.TileDownloaderFollowRedirects", cfg.B)
            editor.putString("osmdroid.userAgentValue", cfg.g)
            // Removes every stored header key before writing the current ones, so headers no
            // longer in the map do not linger in preferences.
            for (key in prefs.all.keys) {
                if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                    editor.remove(key)
                }
            }
            for (entry in headers.entries) {
                editor.putString("osmdroid.additionalHttpRequestProperty.${entry.key}", entry.value)
            }
            editor.putLong("osmdroid.gpsWaitTime", cfg.a)
            editor.putInt("osmdroid.cacheMapTileCount", cfg.i)
            editor.putInt("osmdroid.tileDownloadThreads", cfg.j.toInt())
            editor.putInt("osmdroid.tileFileSystemThreads", cfg.k.toInt())
            editor.putInt("osmdroid.tileDownloadMaxQueueSize", cfg.l.toInt())
            editor.putInt("osmdroid.tileFileSystemMaxQueueSize", cfg.m.toInt())
            editor.putLong("osmdroid.ExpirationExtendedDuration", cfg.s)
            val expirationOverride = cfg.t
            if (expirationOverride != null) {
                editor.putLong("osmdroid.ExpirationOverride", expirationOverride)
            }
            editor.putInt("osmdroid.ZoomSpeedDefault", cfg.u)
            editor.putInt("osmdroid.animationSpeedShort", cfg.v)
            editor.putBoolean("osmdroid.mapViewRecycler", cfg.w)
            editor.putInt("osmdroid.cacheTileOvershoot", cfg.x.toInt())
            editor.putBoolean("osmdroid.enforceTileSystemBounds", cfg.C)
            editor.apply()
        }

        // Ramène la taille max du cache tuiles à l'espace réellement disponible (cache.db compris).
        val cacheDb = File(cfg.d(null).absolutePath + File.separator + "cache.db")
        // The space cache.db already occupies counts as available, since it is reused; a missing
        // file counts as 0 bytes.
        val cacheDbSize = if (cacheDb.exists()) cacheDb.length() else 0L
        val freeSpace = cfg.d(null).freeSpace
        val available = freeSpace + cacheDbSize
        // Example: 1000 MB free plus a 200 MB cache.db gives 1200 MB; if cfg.n is 1500 MB, cfg.n
        // becomes 1140 MB and cfg.o becomes 1080 MB. Otherwise both are left alone.
        if (cfg.n > available) {
            cfg.n = (0.95 * available).toLong()
            cfg.o = (available * 0.9).toLong()
        }

        // 2. Layout
        setContentView(R.layout.activity_debug_map)
        toolbar = findViewById(R.id.toolbar)
        map = findViewById(R.id.map)
        statusText = findViewById(R.id.tvStatus)
        chipTrack = findViewById(R.id.chipTrack)
        chipInfo = findViewById(R.id.chipInfo)
        chipAlert = findViewById(R.id.chipAlert)
        btnCenter = findViewById(R.id.btnCenter)
        btnClear = findViewById(R.id.btnClear)

        // 3. Combine position, mode de suivi et état de mouvement
        val motionStates = cd.p_2(motionStateManager.state, 1)
        val trackingModes = cd.p_2(cd.p_2(trackingModeMachine.mode, 1), 1)
        val locations = cd.p_2(backgroundLocationProvider.locations, 1)
        // Any previous subscription handle goes to uc.b_2.a before a new one is stored, so calling
        // onCreate again does not leave two live handles.
        disposable?.let { uc.b_2.a(it) }
        val combiner = vc.a_2 { location, mode, motion -> Triple(location, mode, motion) }
        val bufferSize = qc.c_2.a
        vc.c_2.a(bufferSize, "bufferSize")
        // Each combined Triple is shown through toString, for example "(location, mode, motion)";
        // the error callback is empty, so a failing source stops updates without any message.
        disposable = cd.d_2(arrayOf<qc.h>(locations, trackingModes, motionStates), combiner, bufferSize shl 1)
            .h(pc.b_2.a())
            .l(kd.e_2.c)
            .j({ state -> statusText.text = state.toString() }, { })

        toolbar.setNavigationOnClickListener { finish() }
        btnCenter.setOnClickListener {
            // Centers on the newest track point; does nothing while the track is empty.
            trackPoints.lastOrNull()?.let { map.controller.setCenter(GeoPoint(it.lat, it.lon)) }
        }

        // 4. Map config
        map.setMultiTouchControls(true)
        map.controller.setZoom(16.0)
        map.controller.setCenter(GeoPoint(48.8566, 2.3522))
        // osmdroid draws overlays in list order, so the track is added first and is painted
        // beneath the markers.
        map.overlays.add(trackOverlay)
        map.overlays.add(markerOverlay)

        // 5. Filter chips — toggle markers + reload trace
        findViewById<TextView>(R.id.tvDay).text = "Fenêtre : 24 dernières heures"
        // Only empties the in-memory lists and redraws, so the "Dernier GPS" marker disappears
        // too.
        btnClear.setOnClickListener {
            trackPoints = emptyList()
            eventPoints = emptyList()
            updateMarkers(trackPoints, eventPoints)
        }
        // Listeners ignore which chip changed and its new state; the redraw reads all three chips
        // itself.
        val reloadOnToggle = { updateMarkers(trackPoints, eventPoints) }
        chipTrack.setOnCheckedChangeListener { _, _ -> reloadOnToggle() }
        chipInfo.setOnCheckedChangeListener { _, _ -> reloadOnToggle() }
        chipAlert.setOnCheckedChangeListener { _, _ -> reloadOnToggle() }
        findViewById<TextView>(R.id.tvDay).text = "Fenêtre : 2 dernières heures"

        // 6. Affichage initial
        lifecycleScope.launch {
            updateMarkers(trackPoints, eventPoints)
            DebugMapLoadCoroutine(this@DebugMapActivity, 1).invokeSuspend()
        }
    }

    /**
     * The map is paused before the activity and resumed after it, mirroring the lifecycle order.
     */
    override fun onPause() { map.onPause(); super.onPause() }
    override fun onResume() { super.onResume(); map.onResume() }
    override fun onDestroy() { disposable?.let { uc.b_2.a(it) }; disposable = null; super.onDestroy() }

    fun updateMarkers(points: List<DebugGpsPoint>, events: List<DebugEvent>) {
        trackOverlay.c.clear()
        markerOverlay.c.clear()

        val showTrack = chipTrack.isChecked
        val showInfo = chipInfo.isChecked
        val showAlert = chipAlert.isChecked

        // A line needs at least two points; with exactly one point only the last-position marker
        // is drawn.
        if (showTrack && points.size >= 2) {
            val polyline = k_2(map)
            polyline.k(points.map { GeoPoint(it.lat, it.lon) })
            trackOverlay.j(polyline)
        }

        // Icons are fetched again on every call; a null icon is handled per marker by calling
        // m.m() instead of assigning m.g.
        val infoIcon = resources.getDrawable(R.drawable.ic_marker_info, theme)
        val alertIcon = resources.getDrawable(R.drawable.ic_marker_alert, theme)
        val lastIcon = resources.getDrawable(R.drawable.ic_marker_last, theme)
        // Icône de chute, sinon icône d'alerte teintée en rouge, sinon icône d'alerte
        val fallIcon = runCatching { resources.getDrawable(R.drawable.ic_marker_fall, theme) }.getOrNull()
            ?: runCatching {
                val d = resources.getDrawable(R.drawable.ic_marker_alert, theme)?.mutate()
                d?.setTint(0xFFFF0000.toInt())
                d
            }.getOrNull()
            ?: alertIcon

        // Marker dernier GPS
        val lastPoint = points.lastOrNull()
        // The last-position marker ignores all three chips and is shown whenever the track has at
        // least one point.
        if (lastPoint != null) {
            val m = g(map)
            val lat = lastPoint.lat
            val lon = lastPoint.lon
            m.h = GeoPoint(lat, lon, 0.0)
            if (m.l()) {
                m.j()
                m.o()
            }
            m.a = dj.a_2(lat, lon, lat, lon)
            m.i = 0.5f
            m.j = 1.0f
            m.c = "Dernier GPS"
            if (lastIcon != null) m.g = lastIcon else m.m()
            markerOverlay.j(m)
        }

        // Marker(s) d'événements
        for (trigger in events) {
            // Only INFO_SMS and ALERT depend on a chip; every other event type is always shown.
            val show = when (trigger.type) {
                DebugEventType.INFO_SMS -> showInfo
                DebugEventType.ALERT -> showAlert
                else -> true
            }
            if (!show) continue
            val m = g(map)
            val lat = trigger.lat
            val lon = trigger.lon
            m.h = GeoPoint(lat, lon, 0.0)
            if (m.l()) {
                m.j()
                m.o()
            }
            m.a = dj.a_2(lat, lon, lat, lon)
            m.i = 0.5f
            m.j = 1.0f
            // Every type other than INFO_SMS and ALERT is labeled "Chute détectée" and uses
            // fallIcon.
            m.c = when (trigger.type) {
                DebugEventType.INFO_SMS -> "Info SMS"
                DebugEventType.ALERT -> "Alerte"
                else -> "Chute détectée"
            }
            m.e = null
            val icon = when (trigger.type) {
                DebugEventType.INFO_SMS -> infoIcon
                DebugEventType.ALERT -> alertIcon
                else -> fallIcon
            }
            if (icon != null) m.g = icon else m.m()
            markerOverlay.j(m)
        }

        // The overlays changed without the view knowing, so the map must be invalidated to
        // repaint.
        map.invalidate()
    }
}
