/*
 * Stores point records in a local SQLite table named point and uploads them in batches. init opens
 * the database, runs InitCallback on a worker and starts a repeating task on its own
 * HandlerThread. sendPoints loads up to the configured batch size of rows into pointMap, sends
 * their text as a JSON array through PointSender and sets sending. clearSentPoints deletes exactly
 * those point_id rows and clears pointMap and sending under the write lock, and that is what lets
 * the next sendPoints go ahead. trimLogs, clearNullItems and deleteOldest keep the table bounded,
 * and each of them logs database errors instead of throwing.
 */
package com.milavex.sdk.core;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.milavex.sdk.share.common.network.PointSender;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;

public class PointManager
{
  /**
   * Set when a batch is handed to PointSender and cleared in clearSentPoints; volatile, so a write
   * on one thread is seen by sendPoints on another.
   */
  volatile boolean sending;
  private static PointManager instance;
  private SQLiteDatabase database;
  private final ReadWriteLock lock = new ReentrantReadWriteLock();
  private RepeatingTask2 scheduler;
  /**
   * Maps Integer point ids to the text in the batch now being sent; null or empty means no batch
   * is in flight.
   */
  HashMap pointMap=null;
  static void refreshSendInterval(PointManager manager)
  {
    // Multiplies the configured value by 1000 in long arithmetic, so 30 becomes 30000 without int
    // overflow.
    manager.scheduler.start(SdkConfig3.getInstance().getRetryLimit() * 1000L);
  }

  static void clearNullItems(PointManager manager)
  {
    try
    {
      StringBuilder localStringBuilder = new StringBuilder()
        .append("delete from ").append("point");

      // loadPoints never reads rows with a null item, so this only removes rows that could never
      // be sent.
      String sql = localStringBuilder.append(" where item is null").toString();

      manager.database.execSQL(sql);
    } catch (Throwable localThrowable) {
      Logger2.logError("clearLogDB fail", localThrowable);
    }
  }

  static void clearSentPoints(PointManager manager) {
    manager.lock.writeLock().lock();
    // With nothing to delete, the write lock is released and the method returns without touching
    // sending.
    if ((manager.pointMap == null) || (manager.pointMap.size() == 0)) {
      manager.lock.writeLock().unlock();
      return;
    }
    Set localSet = manager.pointMap.keySet();
    try {
      Iterator localIterator = localSet.iterator();
      // Builds, for example, "delete from point where point_id in ( 3, 7, 12 )" from the Integer
      // keys, which print as plain numbers.
      if (localIterator.hasNext()) {
        StringBuilder localStringBuilder = new StringBuilder()
          .append("delete from ").append("point")
          .append(" where point_id in ( ");
        while (true)
        {
          localStringBuilder.append(localIterator.next());
          if (!localIterator.hasNext())
            break;
          localStringBuilder.append(',').append(' ');
        }

        localStringBuilder.append(" )");

        String sql = localStringBuilder.toString();

        manager.database.execSQL(sql);
      }
    } catch (Throwable localThrowable) {
      Logger2.logError("clearLogDB fail", localThrowable);
    }
    // Reset even when the delete failed, so the next sendPoints can load a batch; rows that were
    // not deleted are then loaded again.
    manager.sending = false;

    manager.pointMap = null;
    manager.lock.writeLock().unlock();
  }

  // Keeps the point table at no more than 500000 rows by dropping the oldest ones.
  static void trimLogs(PointManager manager) {
    try {
      long l2 = DatabaseUtils.queryNumEntries(manager.database, "point");
      // For example, 500120 rows gives deleteOldest(120), which removes the 120 rows with the
      // lowest point_id.
      if (l2 > 500000L) {
        manager.deleteOldest(l2 - 500000L);
      }
    } catch (Throwable localThrowable) {
      Logger2.logError("clearLogDB fail", localThrowable);
    }
  }

  public String sendPoints()
  {
    String str = null;
    try {
      this.lock.readLock().lock();
      // Returns null while a batch is in flight, that is, while sending is set or pointMap still
      // holds ids.
      if ((this.sending) || ((this.pointMap != null) && (!this.pointMap.isEmpty()))) {
        return null;
      }

      this.pointMap = loadPoints(SdkConfig3.getInstance().getBatchSize());
      JSONArray localJSONArray;
      // An empty table, or rows that were all empty or failed to decrypt, gives an empty map and
      // no request.
      if (this.pointMap.isEmpty()) {
        return null;
      }
      localJSONArray = new JSONArray();
      // Values are added in HashMap iteration order, which need not follow point_id order.
      for (String localObject : (Collection<String>) this.pointMap.values()) {
        localJSONArray.put(localObject);
      }
      str = localJSONArray.toString();
      try {
        Logger2.verbose("AdPointManager body: " + str);
        Logger2.debug("AdPointManager send log count = " + this.pointMap.size());
        this.sending = true;
        // If send throws, the inner catch only logs it and the body is still returned.
        PointSender.send(str, new SendResultCallback(this,true));
      } catch (Throwable localThrowable2) {
        Logger2.logError("AdPoint send server error: ", localThrowable2);
      }
    }
    catch (Throwable localThrowable1)
    {
      AnalyticsReporter.reportError(localThrowable1);
      Logger2.logError("sendPoint fail ", localThrowable1);
    } finally {
      this.lock.readLock().unlock();
    }
    return str;
  }

  public static PointManager getInstance()
  {
    // Creates the instance lazily; the class lock keeps two threads from each building one.
    synchronized (PointManager.class) {
      if (instance == null) {
        instance = new PointManager();
      }
      return instance;
    }
  }

  public void init()
  {
    // Setup runs only while the database or the scheduler is missing, so repeat calls do nothing.
    if((this.database == null) || (this.scheduler == null)) {
      this.database = DatabaseHelper.getInstance().getWritableDatabase();
      ThreadManager.INSTANCE.getWorker().execute(new InitCallback(this));
      // A dedicated thread named sendLog supplies the looper for the repeating send task.
      HandlerThread localHandlerThread = new HandlerThread("sendLog");
      localHandlerThread.start();
      Handler localHandler = new Handler(localHandlerThread.getLooper());
      this.scheduler = new RepeatingSendTask(this,localHandler);
      refreshSendInterval(this);
    }
  }

  private PointManager()
  {
    new HashSet();
  }

  /**
   * Reads rows that have a non-null item in ascending point_id order and stops after sendLimit
   * rows have been visited. With sendLimit 3, count takes the values 0, 1 and 2, and the check at
   * 3 breaks. Rows whose item is empty, or whose flag is 1 but decrypt to empty, are skipped but
   * still count toward the limit. A sendLimit of 0 or less returns an empty map.
   */
  private synchronized HashMap loadPoints(int sendLimit)
  {
    HashMap hashMap = new HashMap();
    Cursor cursor = null;
    try {
      cursor = this.database.rawQuery("select * from point where item not null order by point_id", null);
      if ((cursor != null) && (cursor.moveToFirst())) {
        int i = cursor.getColumnIndex("item");
        int j = cursor.getColumnIndex("point_id");
        int k = cursor.getColumnIndex("encryption");
        int count=0;
        while (true)
        {
          if (count < sendLimit) {
            String log = cursor.getString(i);
            Integer id = Integer.valueOf(cursor.getInt(j));
            Integer encryption = Integer.valueOf(cursor.getInt(k));

            if (!TextUtils.isEmpty(log)) {
              // Flag 1 means the item must go through AesCrypto.decryptString; any other value is
              // stored exactly as read.
              if (encryption.intValue() == 1) {
                String item = AesCrypto.decryptString(log, "POINT_KEY_PLACEHOLDER");
                if (!TextUtils.isEmpty(item))
                  hashMap.put(id, item);
              }
              else {
                hashMap.put(id, log);
              }
            }

          }
          else
          {
            break;
          }
          if (!cursor.moveToNext()) {
            break;
          }
          count++;
        }
      }
    } catch (Throwable paramInt) {
      Logger2.logError("\n\n getLogs fail", paramInt);
    } finally {
      // The cursor is closed on every path, including after a failed query.
      if (cursor != null)
        cursor.close();
    }
    return hashMap;
  }

  private void deleteOldest(long limit) {
    try {
      // limit is a row count: 120 gives " limit 120" inside the subquery, which picks the lowest
      // ids.
      String str = " limit " + limit;
      this.database.execSQL("delete from point where point_id in (  select point_id from point order by point_id " + str + " )");
    }
    catch (Throwable localThrowable) {
      Logger2.logError("clearLogDB fail", localThrowable);
    }
  }
}
