/*
 * Classifies the device as moving or still from sensor samples. Each sample is compared with a
 * low-pass filtered value and flagged as motion when the deviation or tiltAmount crosses a
 * threshold. Flags are kept in a 2 s sliding window, and the share of flagged samples picks the
 * state. A new state is published to stateSink only after the previous one has lasted a minimum
 * time. start() creates the handler thread and registers the listener.
 */
package app.location

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Handler
import android.os.HandlerThread
import io.sentry.android.core.r0_2
import io.sentry.config.a_2
import kotlin.math.sqrt

class MotionDetector(application: Application) {
    /**
     * Starts at UNKNOWN and receives each accepted state change, plus UNKNOWN when no
     * accelerometer exists.
     */
    val stateSink = x7.b_2.o(MotionState.UNKNOWN)
    val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    val gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    /**
     * Each sample moves the filtered value only 10% of the way toward the new reading.
     */
    val smoothing = 0.9f
    val windowMillis = 2_000L
    val movingThreshold = 0.85f
    val stillThreshold = 0.45f
    /**
     * These set how long the current state must have lasted before a switch to STILL (0.7 s) or
     * MOVING (1.8 s) is accepted.
     */
    val stillMinMillis = 700L
    val movingMinMillis = 1_800L
    var smoothedX = 0.0f
    var smoothedY = 0.0f
    var smoothedZ = 0.0f
    var state = MotionState.UNKNOWN
    var lastChangeMillis = 0L
    /**
     * Samples are appended at the tail and pruned from the head, so the oldest one is always
     * first.
     */
    val window = ArrayDeque<MotionSample>()
    var tiltAmount = 0.0f
    val gyroThreshold = 0.80f
    var thread: HandlerThread? = null
    var handler: Handler? = null
    val listener = SensorEventHandler(1, this)

    fun processSample(event: SensorEvent) {
        val now = System.currentTimeMillis()
        // For example, starting from 0, a reading of 9.8 gives a filtered value of 0.98, so dx is
        // 8.82 and the sample counts as motion.
        smoothedX = (smoothedX * smoothing) + (event.values[0] * (1f - smoothing))
        smoothedY = (smoothedY * smoothing) + (event.values[1] * (1f - smoothing))
        smoothedZ = (smoothedZ * smoothing) + (event.values[2] * (1f - smoothing))
        val dx = event.values[0] - smoothedX
        val dy = event.values[1] - smoothedY
        val dz = event.values[2] - smoothedZ
        val difference = sqrt(dx * dx + dy * dy + dz * dz)
        // tiltAmount is not written in processSample; here it is only compared with gyroThreshold.
        val motionDetected = difference >= movingThreshold || tiltAmount >= gyroThreshold
        window.addLast(
            MotionSample(
                now,
                motionDetected
            )
        )
        // With windowMillis=2000, at now=10000 samples stamped before 8000 are dropped.
        while (window.isNotEmpty() && now - window.first().timestamp > windowMillis) {
            window.removeFirst()
        }
        var motionCount = 0
        for (sample in window) {
            if (sample.moving) {
                motionCount++
                if (motionCount < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        // The window always holds at least the sample just added, so coerceAtLeast only guards the
        // division; for example, 6 moving samples out of 20 give 0.30.
        val motionRatio = motionCount.toFloat() / window.size.coerceAtLeast(1).toFloat()
        val newState = when {
            motionRatio >= 0.28f -> MotionState.MOVING
            // Ratios between 0.08 and 0.28 keep the current state, which stops the state flipping
            // near a single cut-off.
            motionRatio <= 0.08f && difference <= stillThreshold -> MotionState.STILL
            else -> state
        }
        if (newState != state) {
            // lastChangeMillis starts at 0, so the first change is accepted at once.
            val elapsedMillis = now - lastChangeMillis
            val minRequired = when (newState) {
                MotionState.MOVING -> movingMinMillis
                MotionState.STILL -> stillMinMillis
                MotionState.UNKNOWN -> 2000L
            }
            // A rejected change leaves the state untouched, and the next sample evaluates it
            // again.
            if (elapsedMillis < minRequired) {
                return
            }
            state = newState
            lastChangeMillis = now
            stateSink.accept(newState)
        }
    }

    fun start() {
        val sensorListener = listener
        try {
            val accelSensor = accelerometer
            if (accelSensor == null) {
                // Without an accelerometer, UNKNOWN is published and logged, and no thread is
                // created.
                stateSink.accept(MotionState.UNKNOWN)
                r0_2.k("Motion", "Aucun accéléromètre disponible -> MotionState UNKNOWN")
            } else {
                // The thread check makes repeat calls register nothing more.
                if (thread == null) {
                    val handlerThread = HandlerThread("motion-sensors")
                    handlerThread.start()
                    thread = handlerThread
                    val handler = Handler(handlerThread.looper)
                    this.handler = handler
                    // 3 is SENSOR_DELAY_NORMAL; the gyroscope, if present, is registered with the
                    // same listener and rate.
                    sensorManager.registerListener(sensorListener, accelSensor, 3, handler)
                    gyroscope?.let {
                        sensorManager.registerListener(sensorListener, it, 3, handler)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is passed to a_2.y rather than thrown to the caller.
            a_2.y(e)
        }
    }
}
