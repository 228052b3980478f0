/*
 * Binds the adapter_main_home_study layout, a ConstraintLayout root with an image ivCover, an
 * image ivStarts and two text views tvTitle and tvWatch, to typed fields. inflate creates the view
 * tree and delegates to bind. bind checks the four IDs in a fixed order and throws on the first
 * one missing. A binding therefore exists only when all four views were found, and the fields
 * never change after construction.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

/** ViewBinding class for {@code adapter_main_home_study}. */
public final class AdapterMainHomeStudyBinding implements ViewBinding {
  /** Root view. */
  private final ConstraintLayout rootView;

  /** From ID {@code ivCover}. */
  public final ShapeableImageView ivCover;

  /** From ID {@code ivStarts}. */
  public final ImageView ivStarts;

  /** From ID {@code tvTitle}. */
  public final TextView tvTitle;

  /** From ID {@code tvWatch}. */
  public final TextView tvWatch;

  private AdapterMainHomeStudyBinding(ConstraintLayout rootView,
                                      ShapeableImageView ivCover, ImageView ivStarts,
                                      TextView tvTitle, TextView tvWatch) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivStarts = ivStarts;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  /** Root view. */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterMainHomeStudyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMainHomeStudyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
    // attach is false here so the returned view is the layout root, which bind expects; attaching
    // is handled below.
    final View view = inflater.inflate(R.layout.adapter_main_home_study, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before any
      // view is bound.
      parent.addView(view);
    }
    return bind(view);
  }

  public static AdapterMainHomeStudyBinding bind(View view) {
    // One id variable is reused for the four lookups, so the error branch always names the ID just
    // searched.
    int id;

    id = R.id.ivCover;
    // Lookups run in the order ivCover, ivStarts, tvTitle, tvWatch; if ivCover is absent, the
    // later three are not checked.
    ShapeableImageView ivCover = ViewBindings.findChildViewById(view, id);
    if (ivCover == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ivStarts;
    // ivStarts is typed as a plain ImageView, so its view in the layout must be an ImageView or
    // subclass of it.
    ImageView ivStarts = ViewBindings.findChildViewById(view, id);
    if (ivStarts == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvTitle;
    // Missing tvTitle throws with its resource name; ivCover and ivStarts have already been found
    // by this point.
    TextView tvTitle = ViewBindings.findChildViewById(view, id);
    if (tvTitle == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvWatch;
    // tvWatch is the last required child; passing this check means all four views are present.
    TextView tvWatch = ViewBindings.findChildViewById(view, id);
    if (tvWatch == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to ConstraintLayout requires view to be the layout's root; a different root type
    // throws ClassCastException.
    return new AdapterMainHomeStudyBinding((ConstraintLayout) view, ivCover, ivStarts,
        tvTitle, tvWatch);
  }
}
