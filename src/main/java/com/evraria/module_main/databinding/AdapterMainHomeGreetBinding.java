/*
 * Binds the adapter_main_home_greet layout, a ConstraintLayout root with a ShapeableImageView
 * ivCover and a TextView tvTitle, to typed fields. inflate builds the view tree and hands it to
 * bind, which resolves each required child in turn and throws on the first one missing. The
 * private constructor is reached only through bind, so every instance holds non-null views.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

/** ViewBinding class for {@code adapter_main_home_greet}. */
public final class AdapterMainHomeGreetBinding implements ViewBinding {
  /** Root view. */
  private final ConstraintLayout rootView;

  /** From ID {@code ivCover}. */
  public final ShapeableImageView ivCover;

  /** From ID {@code tvTitle}. */
  public final TextView tvTitle;

  private AdapterMainHomeGreetBinding(ConstraintLayout rootView,
                                      ShapeableImageView ivCover, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /** Root view. */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterMainHomeGreetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMainHomeGreetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent; attachment is
    // done separately below.
    final View view = inflater.inflate(R.layout.adapter_main_home_greet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with true and a null parent this
      // call throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  public static AdapterMainHomeGreetBinding bind(View view) {
    // id is reassigned before each lookup so the shared error path reports whichever ID was not
    // found.
    int id;

    id = R.id.ivCover;
    // A null result for ivCover stops binding here, and tvTitle is never looked up.
    ShapeableImageView ivCover = ViewBindings.findChildViewById(view, id);
    if (ivCover == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(view, id);
    if (tvTitle == null) {
      final String missingId = view.getResources().getResourceName(id);
      // The message carries the resource name, such as the package-qualified tvTitle entry, not
      // the raw integer.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the bound view to be the ConstraintLayout root; binding a child view
    // throws ClassCastException.
    return new AdapterMainHomeGreetBinding((ConstraintLayout) view, ivCover, tvTitle);
  }
}
