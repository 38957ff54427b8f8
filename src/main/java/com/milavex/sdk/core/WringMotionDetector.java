/*
 * Detects a wrist-swing motion and reports it through a MotionCallback with the peak
 * accelerations. release() registers the gyroscope, or the accelerometer if that fails, and
 * records which one it got in level. onSensorChanged uses level to choose the gyroscope or
 * accelerometer path. Both paths feed detectSwing, which compares against a threshold picked by
 * sensorType (set through onMotion) and passes hits to reportMotion. start() unregisters the
 * sensor and drops the callback, while stop() only unregisters.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;
import java.util.Map;

public class WringMotionDetector extends MotionSensors.MotionDetector implements SensorEventListener {
    /**
     * Read on the level 4 path; getLevelValue picks one entry by sensorType.
     */
    private static final float[] ACCEL_THRESHOLDS = new float[]{0.0f, 0.5f, 1.2f, 1.7f, 2.1f, 2.6f, 3.1f, 3.7f, 4.4f, 5.2f};
    /**
     * Read by handleAccelerometer, the level 1 path.
     */
    private static final float[] GYRO_THRESHOLDS = new float[]{0.0f, 0.2f, 0.5f, 0.8f, 1.0f, 1.2f, 1.5f, 1.8f, 2.1f, 2.5f};
    private final LowPassFilter filter = new LowPassFilter();
    private long lastMotionTime;
    private long lastPeakTime;
    private MotionSensors.MotionCallback listener;
    /**
     * Each maxAcc field keeps the signed component of largest magnitude seen since the last reset;
     * for example, -3 replaces 2.
     */
    private float maxAccX;
    private float maxAccY;
    private float maxAccZ;
    private final SensorManager sensorManager;

    public WringMotionDetector(Context context, MotionSensors.MotionCallback callback) {
        this.listener = callback;
        this.sensorManager = MotionSensors.getSensorManager(context);
    }

    /**
     * A sensorType of 0 or below, or 10 and above, falls back to entry 4. For example, sensorType
     * 0 gives GYRO_THRESHOLDS[4] = 1.0, and sensorType 3 gives 0.8.
     */
    private float getLevelValue(float[] values) {
        int index = this.sensorType;
        return (index <= 0 || index >= values.length) ? values[Math.min(4, values.length - 1)] : values[index];
    }

    private int lastDirection = 0;
    private int swingCount = 0;

    /**
     * The sensorType argument is only passed on to the report; the reversal branch below is chosen
     * by the field this.sensorType.
     */
    private void detectSwing(float value, float threshold, int sensorType) {
        long current = System.currentTimeMillis();
        // Cooldown: no report is made within 2000 ms of the previous one.
        if (current - this.lastMotionTime < 2000) return;
        if (Math.abs(value) < threshold) return;
        int direction = value > 0 ? 1 : -1;

        // With sensorType 4 or higher, a hit needs a sign change from the previous over-threshold
        // sample. A gap of more than 800 ms restarts the count at 1, and either branch leaves the
        // count at 1 or more, so every reversal past the cooldown reports.
        if (this.sensorType >= 4) {
            if (this.lastDirection != 0 && direction != this.lastDirection) {
                if (this.lastPeakTime == 0 || current - this.lastPeakTime > 800) {
                    this.lastPeakTime = current;
                    this.swingCount = 1;
                } else {
                    this.swingCount++;
                }
                if (this.swingCount >= 1) {
                    reportMotion(current, sensorType);
                }
            }
            // The direction is stored even without a reversal, so the first over-threshold sample
            // only primes lastDirection.
            this.lastDirection = direction;
        } else {
            reportMotion(current, sensorType);
        }
    }

    private void reportMotion(long time, int sensorType) {
        this.lastMotionTime = time;
        Map<String, Object> result = new HashMap<>();
        result.put("x_max_acc", this.maxAccX * 100.0f);
        result.put("y_max_acc", this.maxAccY * 100.0f);
        result.put("z_max_acc", this.maxAccZ * 100.0f);
        result.put("motion_type", 2);
        result.put("sensor_type", sensorType);
        // The reset comes after the map is built, so the reported peaks are kept, and before the
        // callback, so the next swing starts from zero.
        resetState();
        if (this.listener != null) {
            Logger2.debug("----WringMotion onMotionEnd ");
            this.listener.onMotionEnd(result);
        }
    }

    private void handleAccelerometer(float[] values) {
        float[] filtered = this.filter.smooth(values);
        // Subtracting the smoothed vector leaves each axis's deviation from its smoothed value, so
        // steady readings contribute nothing.
        float ax = values[0] - filtered[0];
        float ay = values[1] - filtered[1];
        float az = values[2] - filtered[2];
        // Takes the signed x or y deviation, whichever is larger in size; z never becomes the
        // swing value.
        float delta = Math.abs(ax) > Math.abs(ay) ? ax : ay;
        float magnitude = (float) Math.sqrt((ax * ax) + (ay * ay) + (az * az));
        updateMaxAcc(new float[]{ax, ay, az});
        // Samples with a z deviation over 4 or a total over 8 still update the peaks but are not
        // tested for a swing.
        if (Math.abs(az) > 4.0f || magnitude > 8.0f) return;
        detectSwing(delta, getLevelValue(GYRO_THRESHOLDS), 1);
    }

    private void updateMaxAcc(float[] values) {
        if (Math.abs(this.maxAccX) < Math.abs(values[0])) {
            this.maxAccX = values[0];
        }
        if (Math.abs(this.maxAccY) < Math.abs(values[1])) {
            this.maxAccY = values[1];
        }
        if (Math.abs(this.maxAccZ) < Math.abs(values[2])) {
            this.maxAccZ = values[2];
        }
    }

    private void resetState() {
        this.lastPeakTime = 0L;
        this.lastDirection = 0;
        this.swingCount = 0;
        this.maxAccX = 0.0f;
        this.maxAccY = 0.0f;
        this.maxAccZ = 0.0f;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        try {
            // release() sets level to 4 for the gyroscope and 1 for the accelerometer.
            if (this.level == 4) {
                float[] values = sensorEvent.values;
                float[] smoothed = this.filter.smooth(values);
                // The smoothed y or z reading, whichever is larger in size, is the swing value,
                // while the raw values feed the peaks.
                float xOmega = Math.abs(smoothed[1]) > Math.abs(smoothed[2]) ? smoothed[1] : smoothed[2];
                updateMaxAcc(values);
                detectSwing(xOmega, getLevelValue(ACCEL_THRESHOLDS), 4);
            } else {
                handleAccelerometer(sensorEvent.values);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onMotion(int level) {
        this.sensorType = level;
        // Changing sensorType also clears partial swing progress, so old peaks and direction don't
        // carry into the new threshold.
        resetState();
        Logger2.debug("-----Wring setLevel " + level);
    }

    @Override
    public void start() {
        stop();
        resetState();
        // With the listener null, reportMotion still resets state but notifies no one.
        this.listener = null;
    }

    @Override
    public void stop() {
        unregisterSensor(this.sensorManager, "WringMotion");
    }

    @Override
    public void release() {
        try {
            // Registration happens only once; a call while registered does nothing. The gyroscope
            // (type 4) is tried first at rate 3, then the accelerometer (type 1).
            if (this.sensorManager != null && canRegister()) {
                if (this.registered) {
                    return;
                }
                if (!registerSensor(this.sensorManager, this.sensorManager.getDefaultSensor(4), 3, "WringMotion")) {
                    if (!registerSensor(this.sensorManager, this.sensorManager.getDefaultSensor(1), 3, "WringMotion")) {
                        Logger2.error("WringMotion Failed to register sensor listener");
                        return;
                    } else {
                        this.level = 1;
                        Logger2.debug("WringMotion sensor registered TYPE_ACCELEROMETER");
                    }
                } else {
                    this.level = 4;
                    Logger2.debug("WringMotion sensor registered TYPE_GYROSCOPE");
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
