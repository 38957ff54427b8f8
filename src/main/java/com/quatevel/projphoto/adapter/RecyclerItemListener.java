/*
 * Turns single taps and long presses on a RecyclerView into callbacks that carry the touched child
 * view and its layout position. onInterceptTouchEvent records the RecyclerView and feeds each raw
 * event to a GestureDetector, whose callbacks look up the child under the touch point. The view
 * must be recorded before any callback runs, since the callbacks read it.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface OnItemListener {
        void onItemClick(View view, int pos);
        void onItemLongClick(View view, int pos);
    }

    private OnItemListener mListener;
    private RecyclerView mRecyclerView;
    GestureDetector mGestureDetector;

    public RecyclerItemListener(Context context, final OnItemListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mListener != null) {
                    // A touch that lands between children finds no view, so no callback fires.
                    View view = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (view != null) {
                        // This is the position in the current layout, which can differ from the
                        // adapter position while updates are pending.
                        int pos = mRecyclerView.getChildLayoutPosition(view);
                        mListener.onItemClick(view, pos);
                    }
                }
                // Returns true for every single tap, even with no listener or no child hit, which
                // makes onInterceptTouchEvent claim that up event from the row's own views.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mListener != null) {
                    View view = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (view != null) {
                        int pos = mRecyclerView.getChildLayoutPosition(view);
                        mListener.onItemLongClick(view, pos);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Must come before the detector sees the event, because the gesture callbacks dereference
        // mRecyclerView.
        mRecyclerView = rv;
        if (mGestureDetector.onTouchEvent(e)) {
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
