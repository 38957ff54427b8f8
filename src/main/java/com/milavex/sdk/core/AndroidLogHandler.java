/*
 * Routes java.util.logging records to Android logcat: publish filters with isLoggable, maps the
 * record level to a logcat priority, appends any attached stack trace, and prints under a fixed
 * tag. close and flush do nothing because each record is written as soon as it is published.
 */
package com.milavex.sdk.core;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

final class AndroidLogHandler extends Handler {
    // java.util.logging 级别到 android.util.Log 优先级的映射
    private static final Map levelMap;

    static {
        levelMap = new HashMap(7);
        levelMap.put(Level.FINEST, Integer.valueOf(2));
        levelMap.put(Level.FINER, Integer.valueOf(2));
        levelMap.put(Level.FINE, Integer.valueOf(2));
        levelMap.put(Level.CONFIG, Integer.valueOf(3));
        levelMap.put(Level.INFO, Integer.valueOf(3));
        levelMap.put(Level.WARNING, Integer.valueOf(5));
        levelMap.put(Level.SEVERE, Integer.valueOf(6));
    }

    AndroidLogHandler() {
    }

    public void publish(LogRecord record) {
        if (isLoggable(record)) {
            // Levels outside the map, such as ALL, OFF or custom levels, fall back to priority 2
            // (Log.VERBOSE).
            int tag = levelMap.containsKey(record.getLevel())
                    ? ((Integer) levelMap.get(record.getLevel())).intValue()
                    : 2;
            // The trailing newline keeps the message on its own line ahead of the stack trace
            // appended below.
            String message = record.getMessage() + "\n";
            Throwable throwable = record.getThrown();
            if (throwable != null) {
                message = message + Log.getStackTraceString(throwable);
            }
            Log.println(tag, "-adgainsdk", message);
        }
    }

    public void close() {
    }

    public void flush() {
    }
}
