/*
 * Represents one tracking URL to fire for an ad event, with its retry counters and a row in a
 * local SQLite table. insertToDB stores the tracker and remembers the generated row id. updateToDB
 * and deleteDB then find that row by id, so they match no row until an insert has succeeded. Every
 * database call opens the database file and creates the table if it is absent.
 */
package com.milavex.sdk.share.common.track;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.core.Logger2;

// A tracking message of the SDK (missing): one URL sent for one ad event; a failed send is kept in a small table for retry.
public class AdTracker {

    public enum MessageType {
        TRACKING_URL
    }

    private static final String TABLE = "milavex_tracker";

    /**
     * Stays -1 until insertToDB stores a row. SQLiteDatabase.insert also returns -1 on failure, so
     * a failed insert leaves it at -1.
     */
    private long id = -1;
    private final MessageType messageType;
    private String url;
    private final String event;
    private final String requestId;
    private String source;
    private boolean tracked;
    /**
     * Callers set retryNum, and a null becomes 0. retryCount is the counter that
     * increaseRetryCountInc raises and that the table stores.
     */
    private int retryNum;
    private int retryCount;

    public AdTracker(MessageType messageType, String url, String event, String requestId) {
        this.messageType = messageType;
        this.url = url;
        this.event = event;
        this.requestId = requestId;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEvent() {
        return event;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public int getRetryNum() {
        return retryNum;
    }

    public void setRetryNum(Integer retryNum) {
        // A null becomes 0 instead of throwing on unboxing.
        this.retryNum = retryNum == null ? 0 : retryNum;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void increaseRetryCountInc() {
        retryCount++;
    }

    static SQLiteDatabase db() {
        // Opens or creates the file in the app's database directory on every call. It needs the
        // SDK instance to have a context.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(MilaVexSdk.getInstance().getContext().getDatabasePath("milavex_tracker.db"), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, event TEXT, request_id TEXT, source TEXT, payload TEXT, retry_count INTEGER)");
        return db;
    }

    public void insertToDB(String payload) {
        try {
            ContentValues values = new ContentValues();
            values.put("url", url);
            values.put("event", event);
            values.put("request_id", requestId);
            values.put("source", source);
            values.put("payload", payload);
            values.put("retry_count", retryCount);
            id = db().insert(TABLE, null, values);
        } catch (Throwable e) {
            // Failures, including a missing context, are logged and swallowed, so the caller gets
            // no signal. In that case id keeps its previous value.
            Logger2.error("AdTracker insertToDB fail", e);
        }
    }

    public void updateToDB() {
        try {
            ContentValues values = new ContentValues();
            values.put("retry_count", retryCount);
            // Only retry_count is rewritten; the URL, event and payload stored at insert time stay
            // as they were.
            db().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
        } catch (Throwable e) {
            Logger2.error("AdTracker updateToDB fail", e);
        }
    }

    public void deleteDB() {
        try {
            // TrackManager calls this after a successful retried send to drop the stored row. With
            // id -1 it matches no row.
            db().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
        } catch (Throwable e) {
            Logger2.error("AdTracker deleteDB fail", e);
        }
    }
}
