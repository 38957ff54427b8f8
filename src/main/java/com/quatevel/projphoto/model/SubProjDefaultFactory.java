package com.quatevel.projphoto.model;

import android.content.Context;

import com.quatevel.projphoto.util.DbUtils;

public class SubProjDefaultFactory {

    /**
     * Calls the DAO's update. Any exception is caught and dropped, so the caller gets no sign that
     * the save failed.
     */
    public static void save(Context ctx, SubProjDefault e) {
        try {
            // Passes the application context instead of ctx, so the database lookup does not hold
            // on to a shorter-lived context.
            DbUtils.getDbV2(ctx.getApplicationContext()).subProjDefaultDao().update(e);
        } catch (Exception ignored) {
        }
    }
}
