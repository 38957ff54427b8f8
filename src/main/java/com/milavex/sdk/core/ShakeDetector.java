/*
 * Detects shakes from the accelerometer and reports each one to a MotionCallback as a start event
 * followed at once by an end event. The event's end data carries the measured acceleration.
 * onMotion sets the level that picks a threshold, release() registers the sensor, and start()
 * unregisters it and drops the callback. The same "Shake" tag is passed when registering and
 * unregistering.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;

// Shake detection for shake ads (missing), built like WringMotionDetector (release registers, start tears down): a peak of acceleration above the level's threshold is a shake.
public class ShakeDetector extends MotionSensors.MotionDetector implements SensorEventListener {
    /**
     * Levels 1 to 9 index into this table; index 0 is never used, because level 0 falls back to
     * the default.
     */
    private static final float[] THRESHOLDS = new float[]{0f, 8f, 10f, 12f, 14f, 16f, 18f, 20f, 22f, 25f};
    private final SensorManager sensorManager;
    private MotionSensors.MotionCallback listener;
    private long lastMotionTime;

    public ShakeDetector(Context context, MotionSensors.MotionCallback callback) {
        this.listener = callback;
        this.sensorManager = MotionSensors.getSensorManager(context);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Subtracts standard gravity from the vector's length. A reading of (0, 0, 25) gives 25 −
        // 9.81 ≈ 15.19, which passes the level-4 threshold of 14.
        float acc = (float) Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        // A level outside 1..9, including the initial 0, uses index 4, a threshold of 14.
        int index = sensorType <= 0 || sensorType >= THRESHOLDS.length ? 4 : sensorType;
        long now = System.currentTimeMillis();
        // Peaks below the threshold are dropped. So is any peak within 2000 ms of the last
        // reported one, and so is every event once the callback is null.
        if (acc < THRESHOLDS[index] || now - lastMotionTime < 2000 || listener == null) {
            return;
        }
        lastMotionTime = now;
        HashMap data = new HashMap();
        data.put("acc", acc);
        listener.onMotionStart();
        listener.onMotionEnd(data);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onMotion(int level) {
        this.sensorType = level;
    }

    @Override
    public void start() {
        stop();
        // With the listener cleared, every later sensor event returns early.
        listener = null;
    }

    @Override
    public void stop() {
        unregisterSensor(sensorManager, "Shake");
    }

    @Override
    public void release() {
        if (sensorManager != null && canRegister()) {
            registerSensor(sensorManager, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI, "Shake");
        }
    }
}
