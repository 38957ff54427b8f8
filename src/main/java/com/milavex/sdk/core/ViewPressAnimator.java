/*
 * Plays a repeating pulse on a view: it scales up to 1.05 and fades to 0.9 alpha over 700 ms, then
 * returns to 1.0 over another 700 ms. Two static SparseArrays keyed by the view's hashCode cache
 * the press and release AnimatorSets through weak references. Each set is given a
 * LoopAnimatorListener holding the opposite set. cancelPressAnimation stops both sets, drops their
 * listeners and cache entries, and restores scale, alpha and parent clipping.
 */
package com.milavex.sdk.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public abstract class ViewPressAnimator {

    /**
     * Weak references let a cached set be collected; a cleared reference is treated as a cache
     * miss and rebuilt.
     */
    private static final SparseArray<WeakReference<AnimatorSet>> pressAnimators = new SparseArray<>();
    private static final SparseArray<WeakReference<AnimatorSet>> releaseAnimators = new SparseArray<>();

    public static void playPressAnimation(View view) {
        if(view == null){
            return;
        }
        // The cast assumes the parent is a ViewGroup; these clipping flags are reversed in
        // cancelPressAnimation.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.setClipChildren(true);
            parent.setClipToPadding(false);
        }
        
        // The same key is used in cancelPressAnimation to find the sets built here.
        int viewId = view.hashCode();
        
        // 获取或创建按压动画
        AnimatorSet pressAnimator = null;
        WeakReference<AnimatorSet> pressRef = pressAnimators.get(viewId);
        if (pressRef != null) {
            pressAnimator = pressRef.get();
        }
        
        if (pressAnimator == null) {
            ObjectAnimator pressScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.05f);
            ObjectAnimator pressScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.05f);
            ObjectAnimator pressAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.9f);
            pressAnimator = new AnimatorSet();
            pressAnimator.playTogether(pressScaleX, pressScaleY, pressAlpha);
            pressAnimator.setDuration(700); 
            pressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            pressAnimators.put(viewId, new WeakReference<>(pressAnimator));
        }
        
        // 获取或创建释放动画
        AnimatorSet releaseAnimator = null;
        WeakReference<AnimatorSet> releaseRef = releaseAnimators.get(viewId);
        if (releaseRef != null) {
            releaseAnimator = releaseRef.get();
        }
        
        if (releaseAnimator == null) {
            ObjectAnimator releaseScaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.05f, 1.0f);
            ObjectAnimator releaseScaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.05f, 1.0f);
            ObjectAnimator releaseAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.9f, 1.0f);
            releaseAnimator = new AnimatorSet();
            releaseAnimator.playTogether(releaseScaleX, releaseScaleY, releaseAlpha);
            releaseAnimator.setDuration(700); 
            releaseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            releaseAnimators.put(viewId, new WeakReference<>(releaseAnimator));
        }
        
        final AnimatorSet finalRelease = releaseAnimator;
        // Each set gets a listener holding the opposite set, linking press and release.
        pressAnimator.addListener(new LoopAnimatorListener(finalRelease));
        final AnimatorSet finalPress = pressAnimator;
        releaseAnimator.addListener(new LoopAnimatorListener(finalPress));
        
        // Only the press half is started here.
        pressAnimator.start();
    }

    public static void cancelPressAnimation(View view) {
        if (view == null) return;
        int viewId = view.hashCode();

        // 取消按压动画并清理监听器
        WeakReference<AnimatorSet> pressRef = pressAnimators.get(viewId);
        if (pressRef != null) {
            AnimatorSet pressAnimator = pressRef.get();
            if (pressAnimator != null) {
                pressAnimator.cancel();
                pressAnimator.removeAllListeners();
            }
            // Removing the entry means the next playPressAnimation builds fresh sets.
            pressAnimators.remove(viewId);
        }
        
        // 取消释放动画并清理监听器
        WeakReference<AnimatorSet> releaseRef = releaseAnimators.get(viewId);
        if (releaseRef != null) {
            AnimatorSet releaseAnimator = releaseRef.get();
            if (releaseAnimator != null) {
                releaseAnimator.cancel();
                releaseAnimator.removeAllListeners();
            }
            releaseAnimators.remove(viewId);
        }

        // 重置视图状态
        view.clearAnimation();
        // Cancelling leaves the properties at their mid-animation values, so they are reset to
        // rest values here.
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setAlpha(1.0f);

        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // These are the opposite of the clipping values set in playPressAnimation.
            parent.setClipChildren(false);
            parent.setClipToPadding(true);
        }
    }
}
