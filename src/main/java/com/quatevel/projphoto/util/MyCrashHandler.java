/*
 * Uncaught-exception handler that logs the throwable, sets Constants.crash, finishes every
 * non-null activity in Constants.activities, and then passes the exception on to the handler it
 * wraps, if there is one. Each constructor call replaces the static instance that getInstance
 * returns.
 */
package com.quatevel.projphoto.util;

import android.app.Activity;
import android.app.Application;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.FirstActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyCrashHandler implements Thread.UncaughtExceptionHandler {
    private Logger logger = null;
    Thread.UncaughtExceptionHandler exceptionHandler;
    FirstActivity mainActivity;
    public MyCrashHandler(FirstActivity mainActivity, Application application, Thread.UncaughtExceptionHandler exceptionHandler){
        logger = LoggerFactory.getLogger(MyCrashHandler.class);
        this.exceptionHandler = exceptionHandler;
        instance = this;
        this.mainActivity = mainActivity;
    }
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        logger.error("",e);
        Constants.crash = true;

        // Activities are finished before delegation because the default handler usually ends the
        // process.
        clearAllActivity();
        if (exceptionHandler!=null){
            exceptionHandler.uncaughtException(t,e);
        }
    }

    public void clearAllActivity(){
        for (Activity activity:Constants.activities){
            if (activity!=null){
                activity.finish();
            }
        }
    }
    static MyCrashHandler instance;

    public static MyCrashHandler getInstance() {
        return instance;
    }
}
