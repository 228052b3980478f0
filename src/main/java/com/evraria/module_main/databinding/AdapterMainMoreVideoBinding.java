/*
 * Binds the adapter_main_more_video layout, a CardView root with an image ivCover and a text view
 * tvTitle, to typed fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves ivCover, then tvTitle, and throws naming the first ID not found. Every instance
 * therefore holds non-null views.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

/** ViewBinding class for {@code adapter_main_more_video}. */
public final class AdapterMainMoreVideoBinding implements ViewBinding {
  /** Root view. */
  private final CardView rootView;

  /** From ID {@code ivCover}. */
  public final ShapeableImageView ivCover;

  /** From ID {@code tvTitle}. */
  public final TextView tvTitle;

  private AdapterMainMoreVideoBinding(CardView rootView, ShapeableImageView
      ivCover, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /** Root view. */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static AdapterMainMoreVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMainMoreVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
    // attach is false so the call returns the inflated CardView root rather than parent, which is
    // what bind requires.
    final View view = inflater.inflate(R.layout.adapter_main_more_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the single-argument inflate always
      // passes null with false.
      parent.addView(view);
    }
    return bind(view);
  }

  public static AdapterMainMoreVideoBinding bind(View view) {
    int id;

    id = R.id.ivCover;
    // A null ivCover ends binding here with an exception; tvTitle is not searched in that case.
    ShapeableImageView ivCover = ViewBindings.findChildViewById(view, id);
    if (ivCover == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvTitle;
    // id now holds tvTitle's value, so the error branch reports this name.
    TextView tvTitle = ViewBindings.findChildViewById(view, id);
    if (tvTitle == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes view is the layout's CardView root; any other root type throws
    // ClassCastException.
    return new AdapterMainMoreVideoBinding((CardView) view, ivCover, tvTitle);
  }
}
