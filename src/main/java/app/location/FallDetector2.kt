/*
 * Detects a likely fall from accelerometer samples with a three-state machine. Either a drop below
 * 0.8 g lasting 80 ms followed within 1.2 s by at least 3 g, or a single spike of at least 4.2 g
 * from rest, starts an impact phase. If the device is still 1.2 s after the impact, a FallEvent
 * goes to impactSink, and samples are then ignored for 25 s. start() must run first, because it
 * creates the handler thread used by both the sensor callbacks and the on-demand gyroscope
 * registration. processSample and stop are synchronized on the instance, so they never interleave
 * on the shared fields.
 */
package app.location

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import io.sentry.config.a_2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

class FallDetector2(application: Application) {
    /**
     * processSample passes each detected fall to this sink's accept.
     */
    val impactSink = x7.d_2<FallEvent>()
    val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Each of these lookups may return null; start() needs the accelerometer, while a missing
     * linear-acceleration sensor or gyroscope only changes the stillness test.
     */
    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val linearAcceleration = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)
    val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    /**
     * Standard gravity in m/s², used to turn raw magnitudes into g.
     */
    val gravity = 9.80665f
    val freeFallThreshold = 0.80f
    val freeFallMinMillis = 80L
    val impactThreshold = 3.0f
    /**
     * An impact needs only 3 g after a confirmed free fall, but a spike straight from IDLE must
     * reach 4.2 g.
     */
    val impactEntryThreshold = 4.20f
    val freeFallMaxMillis = 1200L
    val impactWaitMillis = 1200L
    val stillLinearThreshold = 1.20f
    val stillGyroThreshold = 1.20f
    val cooldownMillis = 25_000L
    val gyroHoldMillis = 3_000L
    /**
     * start() passes this as the fourth registerListener argument, which is the maximum report
     * latency in microseconds.
     */
    val samplingPeriodUs = 500_000
    var state = FallState.IDLE
    var freeFallStartMillis = 0L
    /**
     * Set once low readings have lasted freeFallMinMillis and refreshed on every later low sample;
     * 0 means not confirmed, and it also marks an emitted event as impactOnly.
     */
    var freeFallConfirmedMillis = 0L
    var impactStartMillis = 0L
    var peakImpact = 0.0f
    /**
     * Only reset in this class; at the end of the impact wait it is compared with
     * stillGyroThreshold.
     */
    var peakRotation = 0.0f
    var gyroPeak = 0.0f
    /**
     * True while the gyroscope is registered on demand after an impact; gyroStartMillis holds the
     * time of that registration.
     */
    var gyroActive = false
    var lastImpactMillis = 0L
    var gyroStartMillis = 0L
    var thread: HandlerThread? = null
    var handler: Handler? = null
    /**
     * The same listener object is registered for the accelerometer, the linear-acceleration sensor
     * and the gyroscope, and every unregister call in this class passes it.
     */
    val gyroListener = SensorEventHandler(0, this)

    @Synchronized
    fun processSample(event: SensorEvent) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot distort the durations
        // measured below.
        val now = SystemClock.elapsedRealtime()
        // After an event, lastImpactMillis is set, so every sample in the next 25 s returns here
        // without touching the state.
        if (now - lastImpactMillis >= cooldownMillis) {
            val accelX = event.values[0]
            val accelY = event.values[1]
            val accelZ = event.values[2]
            val rawMagnitude = sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ)
            // For example, a device at rest reads about 9.81 m/s², which is 1.0 g, while free fall
            // reads near 0 g.
            val magnitudeG = rawMagnitude / gravity
            // Without a linear-acceleration sensor, the value is the raw magnitude's distance from
            // gravity; for example, 11.0 m/s² gives about 1.19, just under stillLinearThreshold.
            val linearMagnitude = if (linearAcceleration != null) gyroPeak else abs(rawMagnitude - gravity)
            // The on-demand gyroscope is released 3 s after it was registered, whatever the state,
            // so the 1.2 s impact wait normally ends while it is still active.
            if (gyroActive && now - gyroStartMillis >= gyroHoldMillis) {
                if (gyroscope != null) {
                    sensorManager.unregisterListener(gyroListener, gyroscope)
                }
                gyroActive = false
                peakRotation = 0.0f
            }
            when (state) {
                FallState.IDLE -> {
                    // Per-episode fields are cleared on every idle sample, so each new episode
                    // starts from zero.
                    freeFallStartMillis = 0L
                    freeFallConfirmedMillis = 0L
                    impactStartMillis = 0L
                    peakImpact = 0.0f
                    // For example, a reading of 0.3 g starts free-fall timing, and the next sample
                    // is handled by the FREE_FALL branch.
                    if (magnitudeG < freeFallThreshold) {
                        freeFallStartMillis = now
                        state = FallState.FREE_FALL
                        return
                    } else if (magnitudeG >= impactEntryThreshold) {
                        impactStartMillis = now
                        peakImpact = magnitudeG
                        state = FallState.IMPACT_WAIT_STILL
                        // Registration needs the handler created by start(); if that handler is
                        // null, the impact wait still runs but the gyroscope is not registered.
                        if (!gyroActive && gyroscope != null) {
                            val gyroHandler = handler
                            if (gyroHandler != null) {
                                gyroActive = true
                                gyroStartMillis = now
                                // A sampling period of 1 is SENSOR_DELAY_GAME, and a maximum
                                // latency of 0 asks for events without batching.
                                sensorManager.registerListener(
                                    gyroListener,
                                    gyroscope,
                                    1,
                                    0,
                                    gyroHandler
                                )
                            }
                        }
                    }
                }

                FallState.FREE_FALL -> {
                    if (magnitudeG < freeFallThreshold) {
                        // Trace: free fall starts at t=0 and a low sample at t=100 sets the
                        // confirmation to 100; a sample of 3.5 g at t=400 then leads to the impact
                        // branch.
                        if (now - freeFallStartMillis >= freeFallMinMillis) {
                            freeFallConfirmedMillis = now
                        }
                    } else if (freeFallConfirmedMillis == 0L) {
                        state = FallState.IDLE
                        return
                    }
                    if (freeFallConfirmedMillis != 0L) {
                        // The 1200 ms limit counts from the last low sample, not from the start of
                        // the free fall.
                        if (now - freeFallConfirmedMillis > freeFallMaxMillis) {
                            state = FallState.IDLE
                            return
                        } else if (!(magnitudeG >= impactThreshold)) {
                            peakImpact = max(peakImpact, magnitudeG)
                            return
                        } else {
                            // max keeps any larger reading already seen during the free fall.
                            impactStartMillis = now
                            peakImpact = max(peakImpact, magnitudeG)
                            state = FallState.IMPACT_WAIT_STILL
                            if (!gyroActive && gyroscope != null) {
                                val gyroHandler = handler
                                if (gyroHandler != null) {
                                    gyroActive = true
                                    gyroStartMillis = now
                                    sensorManager.registerListener(
                                        gyroListener,
                                        gyroscope,
                                        1,
                                        0,
                                        gyroHandler
                                    )
                                }
                            }
                        }
                    }
                }

                FallState.IMPACT_WAIT_STILL -> {
                    // The peak keeps rising with any later, stronger reading during the wait.
                    peakImpact = max(peakImpact, magnitudeG)
                    // For example, an impact at t=5000 is judged on the first sample at or after
                    // t=6200.
                    if (now - impactStartMillis >= impactWaitMillis) {
                        // The flag is true when there is no gyroscope or when the rotation peak
                        // stays at or below 1.2.
                        val samplingInProgress = gyroscope == null || peakRotation <= stillGyroThreshold
                        if (linearMagnitude <= stillLinearThreshold && samplingInProgress) {
                            // Setting this starts the 25 s cooldown checked at the top of the
                            // method.
                            lastImpactMillis = now
                            val formattedImpact = String.format("%.2f", peakImpact)
                            val formattedLinear = String.format("%.2f", linearMagnitude)
                            val formattedRotation =
                                String.format("%.2f", peakRotation)
                            // impactOnly is true when the episode began with a spike of 4.2 g or
                            // more straight from IDLE.
                            val freeFallInfo =
                                "impact=${formattedImpact}g lin=$formattedLinear gyro=$formattedRotation (freeFallConfirmed=${freeFallConfirmedMillis != 0L}, impactOnly=${freeFallConfirmedMillis == 0L})"
                            impactSink.accept(FallEvent(now, peakImpact, freeFallInfo))
                        }
                        // Whether or not an event was emitted, the episode ends here: the state
                        // returns to IDLE, the gyroscope is released and the per-episode fields
                        // are cleared.
                        state = FallState.IDLE
                        if (gyroActive) {
                            if (gyroscope != null) {
                                sensorManager.unregisterListener(gyroListener, gyroscope)
                            }
                            gyroActive = false
                            peakRotation = 0.0f
                        }
                        freeFallStartMillis = 0L
                        freeFallConfirmedMillis = 0L
                        impactStartMillis = 0L
                        peakImpact = 0.0f
                    }
                }
            }
        }
    }

    /**
     * Unlike processSample and stop, this method is not synchronized.
     */
    fun start() {
        try {
            val accelSensor = accelerometer
            // Because of the thread == null check, repeat calls do nothing until stop(); with no
            // accelerometer, no thread is created and nothing is registered.
            if (accelSensor != null && thread == null) {
                val newThread = HandlerThread("fall-sensors")
                newThread.start()
                thread = newThread
                val newHandler = Handler(thread!!.looper)
                handler = newHandler
                // Here 1 is the sampling period (SENSOR_DELAY_GAME) and samplingPeriodUs, 500 ms,
                // is the maximum report latency, so the system may batch these events for up to
                // that long.
                sensorManager.registerListener(gyroListener, accelSensor, 1, samplingPeriodUs, newHandler)
                linearAcceleration?.let {
                    sensorManager.registerListener(gyroListener, it, 1, samplingPeriodUs, newHandler)
                }
            }
        } catch (e: Exception) {
            // Any exception is passed to a_2.y rather than thrown to the caller.
            a_2.y(e)
        }
    }

    @Synchronized
    fun stop() {
        try {
            // Without a sensor argument, this removes the listener from every sensor, including an
            // on-demand gyroscope.
            sensorManager.unregisterListener(gyroListener)
            // quitSafely lets messages that are already due run before the looper stops.
            thread?.quitSafely()
            thread = null
            handler = null
            gyroActive = false
            state = FallState.IDLE
            freeFallStartMillis = 0L
            freeFallConfirmedMillis = 0L
            impactStartMillis = 0L
            peakImpact = 0.0f
            peakRotation = 0.0f
            gyroPeak = 0.0f
            // Clearing this ends any cooldown, so detection resumes at once after start() is
            // called again.
            lastImpactMillis = 0L
            gyroStartMillis = 0L
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
