/*
 * Static helpers for Android views: deciding whether a view is on screen and still usable, finding
 * its Activity or a descendant of a given class, hiding it and removing it from its parent.
 * isViewUsable builds on isAttached, and both log their outcome through Logger2.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewUtils {

   /**
    * Compares the parent's visible area, not the view's own, against the full screen area. For
    * example, a 1080x1500 visible parent on a 1080x1920 screen gives 1620000/2073600 ≈ 0.78, which
    * is above the 0.65 threshold.
    */
   public static boolean isMostlyVisible(View view) {
      try {
         ViewGroup checkScreenProportion = (ViewGroup)view.getParent();
         Rect ex = new Rect();
         boolean h;
         // With no parent the area stays 0, and the later getGlobalVisibleRect call on the null
         // parent throws, so the catch returns false.
         if(checkScreenProportion == null) {
            h = true;
         } else {
            h = checkScreenProportion.getGlobalVisibleRect(ex);
         }

         int height;
         if(!h) {
            height = 0;
         } else {
            height = ex.height() * ex.width();
         }

         int w = ScreenUtils2.getScreenWidth();
         int h1 = ScreenUtils2.getScreenHeight();
         double p = (double)height / (double)(w * h1);
         // isVisible only feeds the log line. The result instead checks that the parent's
         // visibility is 0, which is View.VISIBLE.
         boolean isVisible = checkScreenProportion.getGlobalVisibleRect(new Rect());
         boolean newIsVisible = ((ViewGroup)view.getParent()).getVisibility() == 0;
         Logger2.debug("-------adViewVisibleCheck " + String.format("%s*%s = %s  ", new Object[]{Integer.valueOf(w), Integer.valueOf(h1), Integer.valueOf(w * h1)}) + " " + p + " " + isVisible);
         return p > 0.65D && newIsVisible;
      } catch (Exception e) {
         return false;
      }
   }

   public static void hide(View view) {
      if (view != null) {
         view.setVisibility(View.GONE);
      }
   }

   public static Activity getActivity(View view) {
      View rootView = null;
      View view1;
      if(view != null && (view1 = view.getRootView()) != null) {
         // Prefers the content frame's context and falls back to the root view. The loop unwraps
         // ContextWrapper layers until it reaches an Activity, returning null if the chain ends
         // first.
         rootView = view1.findViewById(android.R.id.content);
         if(rootView == null) {
            rootView = view1;
         }
      }

      if(rootView != null) {
         Context context = rootView.getContext();

         while(context instanceof ContextWrapper) {
            if(context instanceof Activity) {
               return (Activity)context;
            }

            context = ((ContextWrapper)context).getBaseContext();
         }
      }

      return null;
   }

   /**
    * Searches depth-first through children in index order and returns the first match. The parent
    * itself is never tested.
    */
   public static View findChildOfType(ViewGroup parent, Class clazz) {
      int childCount = parent.getChildCount();

      for(int i = 0; i < childCount; ++i) {
         View child = parent.getChildAt(i);
         if(clazz.isInstance(child)) {
            return (View)clazz.cast(child);
         }

         if(child instanceof ViewGroup) {
            View result = findChildOfType((ViewGroup)child, clazz);
            if(result != null) {
               return result;
            }
         }
      }

      return null;
   }

   public static boolean isViewUsable(View view) {
      String reason = "View is null";
      if(view != null) {
         if(!isAttached(view)) {
            reason = "View is not attached to window";
         } else {
            Context context = view.getContext();
            // An attached view whose context is not an Activity counts as usable. An Activity
            // context must also be neither finishing nor destroyed.
            if(!(context instanceof Activity)) {
               return true;
            }

            Activity activity = (Activity)context;
            if(!activity.isFinishing() && !activity.isDestroyed()) {
               return true;
            }

            reason = "View activity destroy";
         }
      }

      Logger2.info("ViewUtil", reason);
      return false;
   }

   public static boolean isAttached(View view) {
      try {
         // From API 19 the attached flag is read directly. Older releases treat a non-null window
         // token as attached.
         if(Build.VERSION.SDK_INT >= 19) {
            boolean attachedToWindow = view.isAttachedToWindow();
            Logger2.info("ViewUtil", "isAttachedToWindow: " + attachedToWindow);
            return attachedToWindow;
         } else {
            return view.getWindowToken() != null;
         }
      } catch (Exception e) {
         Logger2.error("ViewUtil", "Error checking if view is attached to window: " + e.getMessage());
         return false;
      }
   }

   public static View detachFromParent(View view) {
      if(view == null) {
         return null;
      } else if(view.getParent() == null) {
         return view;
      } else {
         // The view is removed only from a ViewGroup parent. Any other parent leaves it attached,
         // and the same view is returned either way.
         if(view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup)view.getParent();
            parent.removeView(view);
         }

         return view;
      }
   }
}
