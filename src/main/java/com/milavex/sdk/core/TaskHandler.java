/*
 * Runs queued task callbacks on the handler's looper thread, passing each uncancelled task its
 * stored error and logging anything it throws instead of rethrowing it.
 */
package com.milavex.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class TaskHandler extends Handler {
   TaskHandler(Looper looper) {
      super(looper);
   }

   @Override
   public void handleMessage(Message msg) {
      if(msg.what != 1) {
         super.handleMessage(msg);
      } else {
         ValueHolder holder = (ValueHolder)msg.obj;
         TaskHelper.Task task = (TaskHelper.Task)holder.getValue();
         // The holder is cleared before the callback runs, so it no longer references the task.
         holder.clear();
         if(!task.isCancelled()) {
            try {
               task.callback(task.mError);
            } catch (Exception e) {
               Log.w("TaskHelper", e.toString(), e);
            } catch (Throwable t) {
               Log.e("TaskHelper", t.toString());
            }
         }
      }
   }
}
