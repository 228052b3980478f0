/*
 * Holds typed references to the home layout's root and its five named child views. inflate builds
 * the layout and hands the view to bind. bind looks up each child by id and fails fast, naming the
 * first id it cannot find, so a binding exists only when all five views are present. getRoot
 * returns the LinearLayout that the activity sets as its content.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/** ViewBinding class for {@code activity_main_home}. */
public final class ActivityMainHomeBinding implements ViewBinding {
  /** Root view. */
  private final LinearLayout rootView;

  /** From ID {@code rvGreet}. */
  public final RecyclerView rvGreet;

  /** From ID {@code rvStudy}. */
  public final RecyclerView rvStudy;

  /** From ID {@code rvTop}. */
  public final RecyclerView rvTop;

  /** From ID {@code tvMore}. */
  public final TextView tvMore;

  /** From ID {@code tvTuner}. */
  public final TextView tvTuner;

  private ActivityMainHomeBinding(LinearLayout rootView, RecyclerView rvGreet,
                                  RecyclerView rvStudy, RecyclerView rvTop, TextView tvMore,
                                  TextView tvTuner) {
    this.rootView = rootView;
    this.rvGreet = rvGreet;
    this.rvStudy = rvStudy;
    this.rvTop = rvTop;
    this.tvMore = tvMore;
    this.tvTuner = tvTuner;
  }

  /** Root view. */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which is the form setContentView takes.
    return inflate(inflater, null, false);
  }

  public static ActivityMainHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout root rather
    // than the parent. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    final View view = inflater.inflate(R.layout.activity_main_home, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityMainHomeBinding bind(View view) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. The block
    // returns a binding only when all five views are found.
    missingId: {
      id = R.id.rvGreet;
      RecyclerView rvGreet = ViewBindings.findChildViewById(view, id);
      if (rvGreet == null) {
        break missingId;
      }

      id = R.id.rvStudy;
      RecyclerView rvStudy = ViewBindings.findChildViewById(view, id);
      if (rvStudy == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(view, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(view, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTuner;
      TextView tvTuner = ViewBindings.findChildViewById(view, id);
      if (tvTuner == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityMainHomeBinding((LinearLayout) view, rvGreet, rvStudy, rvTop, tvMore,
          tvTuner);
    }
    // getResourceName gives the full package:type/name form used in the error.
    final String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
