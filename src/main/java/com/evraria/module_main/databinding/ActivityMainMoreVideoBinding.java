/*
 * Binds the activity_main_more_video layout, whose root is a LinearLayout holding a RecyclerView
 * with ID rvVideo, to typed fields. Both inflate overloads inflate the layout and pass the
 * resulting view to bind. bind looks up rvVideo and throws if it is absent, so a caller gets
 * either a complete binding or an exception.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/** ViewBinding class for {@code activity_main_more_video}. */
public final class ActivityMainMoreVideoBinding implements ViewBinding {
  /** Root view. */
  private final LinearLayout rootView;

  /** From ID {@code rvVideo}. */
  public final RecyclerView rvVideo;

  private ActivityMainMoreVideoBinding(LinearLayout rootView, RecyclerView rvVideo) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
  }

  /** Root view. */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainMoreVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainMoreVideoBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and the call
    // returns the inflated root rather than the parent; bind needs that root.
    final View view = inflater.inflate(R.layout.activity_main_more_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches this line.
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityMainMoreVideoBinding bind(View view) {
    final int id;

    id = R.id.rvVideo;
    // Searches only the children of view for rvVideo; null here means the layout no longer holds
    // that ID.
    RecyclerView rvVideo = ViewBindings.findChildViewById(view, id);
    if (rvVideo == null) {
      // Turns the numeric ID into its resource name so the exception message names the missing
      // view.
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes view is the layout's LinearLayout root; any other view type throws
    // ClassCastException.
    return new ActivityMainMoreVideoBinding((LinearLayout) view, rvVideo);
  }
}
