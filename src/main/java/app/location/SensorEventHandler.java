/*
 * Sensor listener shared by FallDetector2 (kind 0) and MotionDetector (any other kind); the target
 * is cast to the matching type on each event. Accelerometer samples go to the target's
 * processSample. Gyroscope readings, and for kind 0 also linear-acceleration readings, are reduced
 * to a vector magnitude and passed to setters. Other sensor types and accuracy changes are
 * ignored, and an exception from one event is caught so that later events still arrive.
 */
package app.location;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import checks.Intrinsics;

public final class SensorEventHandler implements SensorEventListener {
    public final int kind;
    public final Object target;

    public SensorEventHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        int currentKind = this.kind;
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sensorEvent, "event");
                FallDetector2 fallSensorDetector = (FallDetector2) this.target;
                try {
                    int type = sensorEvent.sensor.getType();
                    // Sensor types 1, 4 and 10 are the Android constants for accelerometer,
                    // gyroscope and linear acceleration.
                    if (type != 1) {
                        if (type != 4) {
                            if (type == 10) {
                                float[] values = sensorEvent.values;
                                float x = values[0];
                                float y = values[1];
                                float z = values[2];
                                // The magnitude is sqrt(x² + y² + z²); for example, (3, 4, 0)
                                // gives 5. Here the linear-acceleration magnitude goes to
                                // setGyroPeak, and below the gyroscope magnitude goes to
                                // setPeakRotation.
                                fallSensorDetector.setGyroPeak((float) Math.sqrt((z * z) + (y * y) + (x * x)));
                                return;
                            }
                            return;
                        }
                        float[] values = sensorEvent.values;
                        float x = values[0];
                        float y = values[1];
                        float z = values[2];
                        fallSensorDetector.setPeakRotation((float) Math.sqrt((z * z) + (y * y) + (x * x)));
                        return;
                    }
                    fallSensorDetector.processSample(sensorEvent);
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(sensorEvent, "event");
                MotionDetector motionDetector = (MotionDetector) this.target;
                try {
                    int type = sensorEvent.sensor.getType();
                    // For motion, only accelerometer and gyroscope events are used, and the
                    // gyroscope magnitude becomes the tilt amount.
                    if (type == 1) {
                        motionDetector.processSample(sensorEvent);
                        return;
                    } else if (type != 4) {
                        return;
                    } else {
                        float[] values = sensorEvent.values;
                        float x = values[0];
                        float y = values[1];
                        float z = values[2];
                        motionDetector.setTiltAmount((float) Math.sqrt((z * z) + (y * y) + (x * x)));
                        return;
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
        }
    }
}
