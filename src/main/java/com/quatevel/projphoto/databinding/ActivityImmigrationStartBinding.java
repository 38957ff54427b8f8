/*
 * Holds the views of the activity_immigration_start layout: a computer button, a loading text, a
 * QR code image, two waiting containers, and the root. inflate builds the tree and passes it to
 * bind. bind resolves every child by ID once and returns a binding only when all five are found.
 * The root doubles as the main field.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityImmigrationStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button computerBtn;

  @NonNull
  public final TextView loading;

  /**
   * Not a looked-up child. It is the root view itself, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout waitingConnection;

  @NonNull
  public final LinearLayout waitingScan;

  private ActivityImmigrationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button computerBtn, @NonNull TextView loading, @NonNull ConstraintLayout main,
      @NonNull ImageView qrcode, @NonNull LinearLayout waitingConnection,
      @NonNull LinearLayout waitingScan) {
    this.rootView = rootView;
    this.computerBtn = computerBtn;
    this.loading = loading;
    this.main = main;
    this.qrcode = qrcode;
    this.waitingConnection = waitingConnection;
    this.waitingScan = waitingScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmigrationStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView. With attachToParent false, a
   * parent only sets the layout parameters of the returned root.
   */
  @NonNull
  public static ActivityImmigrationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_immigration_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmigrationStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.computer_btn;
      Button computerBtn = (Button) rootView.findViewById(id);
      if (computerBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = (TextView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // main needs no lookup because it is the root, so this step cannot break out of the block.
      // If qrcode is then missing, id has already moved on to R.id.qrcode, and that name is
      // reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.qrcode;
      ImageView qrcode = (ImageView) rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.waiting_connection;
      LinearLayout waitingConnection = (LinearLayout) rootView.findViewById(id);
      if (waitingConnection == null) {
        break missingId;
      }

      id = R.id.waiting_scan;
      LinearLayout waitingScan = (LinearLayout) rootView.findViewById(id);
      if (waitingScan == null) {
        break missingId;
      }

      return new ActivityImmigrationStartBinding((ConstraintLayout) rootView, computerBtn, loading,
          main, qrcode, waitingConnection, waitingScan);
    }
    // id still holds the value set just before the failed lookup. For example, when waiting_scan
    // is absent it is R.id.waiting_scan, and getResourceName turns it into the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
