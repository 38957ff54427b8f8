/*
 * Factory and shared base for motion detectors built on Android sensors. createMotionDetector
 * picks a detector by type, and each MotionDetector subclass registers itself as a
 * SensorEventListener through registerSensor and removes itself through unregisterSensor. Both
 * paths update one process-wide set of active listeners under a single lock, capping live
 * registrations at 80. The set holds detectors weakly, so one dropped without unregistering stops
 * counting once collected.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MotionSensors {

    private static final Object LOCK = new Object();
    /**
     * Set view over a WeakHashMap: membership counts toward the 80-listener cap without keeping a
     * detector reachable.
     */
    private static final Set activeListeners = Collections.newSetFromMap(new WeakHashMap());

    static SensorManager getSensorManager(Context context) {
        if (context == null) {
            return null;
        }
        // Falls back to the passed context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return (SensorManager) applicationContext.getSystemService("sensor");
    }


    /**
     * 按类型创建运动检测器实例。
     *
     * @param context  上下文。
     * @param type     检测器类型 (2、3 对应专用检测器，其他为 ShakeDetector)。
     * @param callback 外部提供的回调。
     * @return 对应的运动检测器实例。
     */
    public static MotionDetector createMotionDetector(Context context, int type, MotionCallback callback) {

        // Types 2 and 3 select dedicated detectors; every other value, including 0 and negatives,
        // yields a ShakeDetector.
        if (type == 2) {
            return new WringMotionDetector(context, callback);
        } else if (type == 3) {
            return new SlopeMotionDetector(context, callback);
        } else {
            // 其他类型都使用 ShakeDetector
            return new ShakeDetector(context, callback);
        }
    }


    public abstract static class MotionDetector {

        protected int sensorType = 2;
        /**
         * volatile so a registration made under LOCK is seen by unlocked reads, such as the early
         * return in registerSensor.
         */
        protected volatile boolean registered = false;

        int level = 1;

        public abstract void stop();

        public abstract void start();

        public abstract void release();

        public abstract void onMotion(int type);

        public int getSensorType() {
            return sensorType;
        }

        protected boolean canRegister() {
            synchronized (LOCK) {
                int count = activeListeners.size();
                // Pre-check only: an already registered detector passes even at the cap, since it
                // adds no listener. Example: 80 active and registered false returns false.
                if (count >= 80 && !registered) {
                    Logger2.error("Cannot register sensor listener: too many active listeners (" + count + ")");
                    return false;
                }
            }
            return true;
        }

        protected boolean registerSensor(SensorManager sensorManager, Sensor sensor, int rate, String tag) {
            if (sensorManager == null || sensor == null) {
                return false;
            }

            // An already registered detector returns true without registering again, so repeated
            // starts add no duplicate listener.
            if (registered) {
                return true;
            } else {
                synchronized (LOCK) {
                    int count = activeListeners.size();
                    // The count check and the add run under the same lock, so two detectors cannot
                    // both pass at 79 and reach 81.
                    if (count >= 80) {
                        Logger2.error(tag + " skip register sensor listener, active listeners=" + count);
                        return false;
                    } else {
                        try {
                            boolean res = sensorManager.registerListener((SensorEventListener) this, sensor, rate);
                            if (res) {
                                registered = true;
                                activeListeners.add(this);
                                Logger2.debug(tag + " sensor registered, active listeners=" + activeListeners.size());
                            }
                            return res;
                        } catch (Throwable e) {
                            // A thrown error leaves the detector out of the set and marked
                            // unregistered, so it never counts against the cap.
                            activeListeners.remove(this);
                            registered = false;
                            Logger2.error(tag + " register sensor listener error", e);
                            return false;
                        }
                    }
                }
            }
        }

        protected void unregisterSensor(SensorManager sensorManager, String tag) {
            if (sensorManager == null) {
                return;
            }
            boolean shouldUnregister = false;
            synchronized (LOCK) {
                // Checks the flag and the set together so a registration recorded in only one of
                // them is still cleaned up.
                shouldUnregister = registered || activeListeners.contains(this);
            }
            if (!shouldUnregister) {
                return;
            }

            // Runs outside the lock; errors are ignored so the bookkeeping below always runs.
            try {
                sensorManager.unregisterListener((SensorEventListener) this);
            } catch (Throwable e) {
                // ignore
            }

            synchronized (LOCK) {
                activeListeners.remove(this);
                registered = false;
                Logger2.debug(tag + " sensor unregistered, active listeners=" + activeListeners.size());
            }
        }

        static float[] shakeThresholds = {
                1.0f,
                0.6f,
                0.8f,
                1.5f,
                3.0f,
                5.0f,
                7.0f,
                9.0f,
                15.0F,
                18F
        };
    }

    /**
     * Events a detector fires when a motion starts and when it ends, the end carrying a data map.
     */
    public interface MotionCallback {
        void onMotionStart();

        void onMotionEnd(Map data);
    }
}
