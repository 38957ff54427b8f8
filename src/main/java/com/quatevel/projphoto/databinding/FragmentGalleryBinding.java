/*
 * Binds a FrameLayout-rooted layout to a required tab layout and a ViewPager. Inflating delegates
 * to bind, which requires both ids to be present and throws naming the first missing one, so an
 * instance always holds both views.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout galleryTlTab;

  @NonNull
  public final ViewPager galleryVpContent;

  private FragmentGalleryBinding(@NonNull FrameLayout rootView, @NonNull TabLayout galleryTlTab,
      @NonNull ViewPager galleryVpContent) {
    this.rootView = rootView;
    this.galleryTlTab = galleryTlTab;
    this.galleryVpContent = galleryVpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; with attachToParent true the root is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The tab layout is checked first, so if both views are absent the error names
      // gallery_tl_tab.
      id = R.id.gallery_tl_tab;
      TabLayout galleryTlTab = rootView.findViewById(id);
      if (galleryTlTab == null) {
        break missingId;
      }

      id = R.id.gallery_vp_content;
      ViewPager galleryVpContent = rootView.findViewById(id);
      if (galleryVpContent == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, throwing ClassCastException if the layout's root is another
      // type.
      return new FragmentGalleryBinding((FrameLayout) rootView, galleryTlTab, galleryVpContent);
    }
    // Resolves the numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
