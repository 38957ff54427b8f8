/*
 * Detects a tilt gesture from the device's orientation and reports it through a MotionCallback.
 * release registers the rotation-vector sensor, or the accelerometer if that fails, and stores
 * which one in level. onSensorChanged turns each event into an angle in degrees for updateSlope.
 * updateSlope measures each angle against a baseline captured after a reset and calls onMotionEnd
 * when the change reaches the threshold for the level set by onMotion. onMotion resets this
 * tracking, and stop unregisters the sensor.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.HashMap;

public class SlopeMotionDetector extends MotionSensors.MotionDetector implements SensorEventListener {
    private MotionSensors.MotionCallback listener;
    private final SensorManager sensorManager;
    private final LowPassFilter gravityFilter = new LowPassFilter();

    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    /**
     * Baseline angle taken from the first event after a reset; every later delta is measured from
     * it, and it is not updated afterwards.
     */
    private float lastAngle;
    /**
     * Largest delta seen since the last reset or report; it is reported times 100 and then
     * cleared.
     */
    private float maxAngle;
    private boolean initialized;
    /**
     * Time of the last report. It starts at 0, so the 2000 ms cool-down check passes at once until
     * the first report.
     */
    private long lastMotionTime;
    /**
     * 0 means the angle is not currently at or above the threshold.
     */
    private long slopeStartTime;
    /**
     * While true, detection is disarmed; it re-arms only when the angle comes back within 6
     * degrees of the baseline.
     */
    private boolean isStable = true;


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    /**
     * Indexed by the level given to onMotion, with values in degrees of tilt from the baseline.
     * Index 0 is never picked, because only levels 1 to 9 index the table.
     */
    private static final float[] levelThresholds = {
            0.0f,   // level 0
            8.0f,   // level 1
            15.0f,  // level 2
            20.0f,  // level 3
            25.0f,   // level 4
            30.0f, // level 5
            35.0f, // level 6
            40.0f, // level 7
            45.0f, // level 8
            50.0f  // level 9
    };

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            // level holds the sensor type that release registered, and it chooses how the angle is
            // computed.
            if(this.level == Sensor.TYPE_ROTATION_VECTOR) {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
                SensorManager.getOrientation(rotationMatrix, orientation);
                // getOrientation gives pitch in radians within plus or minus pi/2, so this lies
                // between -90 and 90 degrees.
                float pitch = (float) Math.toDegrees(orientation[1]);
                updateSlope(pitch, Sensor.TYPE_ROTATION_VECTOR);
            } else {
                final float[] gravity = gravityFilter.smooth(event.values);
                final double xzNorm = Math.sqrt(gravity[0] * gravity[0] + gravity[2] * gravity[2]);
                // Tilt of the device's y axis against the horizontal, from smoothed gravity.
                // Gravity (0, 9.8, 0), an upright device, gives -90; (0, 0, 9.8), flat on its
                // back, gives 0.
                final float angle = (float) Math.toDegrees(Math.atan2(-gravity[1], xzNorm));
                updateSlope(angle, Sensor.TYPE_ACCELEROMETER);
            }
        } catch (Throwable e) {

        }
    }

    private void updateSlope(float slopeAngle, int sensorId) {
        if (!initialized) {
            lastAngle = slopeAngle;
            initialized = true;
            return;
        }

        final float angleDelta = Math.abs(slopeAngle - lastAngle);
        if(maxAngle < angleDelta) {
            maxAngle = angleDelta;
        }
        final long currentTime = System.currentTimeMillis();

        // Re-arms once the angle is within 6 degrees of the baseline, which also applies before
        // the first report.
        if (isStable && angleDelta <= 6) {
            isStable = false;
        }

        if (!isStable && currentTime - lastMotionTime >= 2000) {
            float threshold;
            // Levels 1 to 9 use their own entry; 0, negatives and 10 or more fall back to 25
            // degrees. For example, level 2 gives 15 degrees, and level 12 gives 25.
            if(sensorType > 0 && sensorType < levelThresholds.length) {
                threshold = levelThresholds[sensorType];
            } else {
                threshold = levelThresholds[4];
            }

            if (angleDelta >= threshold) {
                if (slopeStartTime == 0) {
                    slopeStartTime = currentTime;
                }

                // Levels 4-7 need 300ms sustained, level 8+ 600ms, lower levels none
                long sustainTime = 0;
                // Continuing the examples: level 2 reports as soon as it crosses 15 degrees, level
                // 5 needs 300 ms above 30 degrees, level 9 needs 600 ms above 50, and level 12
                // uses 25 degrees with 600 ms.
                if (sensorType >= 4) {
                    sustainTime = (sensorType <= 7) ? 300 : 600;
                }

                if (currentTime - slopeStartTime >= sustainTime) {
                    // Recording the time and disarming starts the cool-down, so the next report
                    // needs both a return near the baseline and 2000 ms.
                    lastMotionTime = currentTime;
                    isStable = true;

                    HashMap<String, Object> analyticParam = new HashMap<>();
                    // For example, a largest delta of 31.5 degrees is reported as 3150.0 on both x
                    // and z.
                    analyticParam.put("x_max_acc", maxAngle * 100);
                    analyticParam.put("y_max_acc", 0);
                    analyticParam.put("z_max_acc", maxAngle * 100);
                    analyticParam.put("motion_type", 3);
                    // The Sensor type constant of the sensor that produced the angle.
                    analyticParam.put("sensor_type", sensorId);
                    maxAngle = 0;
                    if(listener != null) {
                        Logger2.debug("----SlopeMotion onMotionEnd ");
                        listener.onMotionEnd(analyticParam);
                    }

                }
            } else {
                slopeStartTime = 0;
            }
        }
    }

    @Override
    public void onMotion(int level) {
        // The level picks the threshold and sustain time. Clearing initialized makes the next
        // event the new baseline, while lastMotionTime is kept, so an earlier report's cool-down
        // still applies.
        this.sensorType = level;
        initialized = false;
        isStable = true;
        slopeStartTime = 0;
        maxAngle = 0;
        Logger2.debug("-----Slope setLevel " + level);
    }

    public SlopeMotionDetector(Context context, MotionSensors.MotionCallback listener) {
        this.listener = listener;
        this.sensorManager = MotionSensors.getSensorManager(context);
    }

    @Override
    public void start() {
        // Unregisters the sensor and drops the callback, so no further onMotionEnd calls are
        // delivered.
        stop();
        this.listener = null;
    }

    @Override
    public void stop() {
        unregisterSensor(sensorManager, "SlopeMotion");
    }

    @Override
    public void release() {
        try {
            if (sensorManager != null && canRegister()) {
                // Skips when a sensor is already registered, so repeated calls do not register
                // twice.
                if (registered) return ;
                boolean successRegister = registerSensor(sensorManager,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
                        SensorManager.SENSOR_DELAY_UI, "SlopeMotion");
                if(successRegister) {
                    level = Sensor.TYPE_ROTATION_VECTOR;
                    Logger2.debug("SlopeMotion sensor registered TYPE_ROTATION_VECTOR");
                } else {
                    // Fallback to the accelerometer at the normal rate. If that also fails, level
                    // is left as it was and an error is logged.
                    successRegister = registerSensor(sensorManager, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                            SensorManager.SENSOR_DELAY_NORMAL, "SlopeMotion");
                    if (!successRegister) {
                        Logger2.error("SlopeMotion Failed to register sensor listener");
                        return ;
                    } else {
                        level = Sensor.TYPE_ACCELEROMETER;
                        Logger2.debug("SlopeMotion sensor registered TYPE_ACCELEROMETER");
                    }
                }
            }
        } catch (Throwable e) {

        }
    }

}
