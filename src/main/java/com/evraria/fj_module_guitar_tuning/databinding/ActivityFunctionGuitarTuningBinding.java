/*
 * Binds the guitar tuning layout: it inflates the layout, finds each required child view by ID and
 * keeps them in public final fields, so callers reach views without repeated lookups. Both inflate
 * overloads end in bind, which checks every view in a fixed order and throws on the first one it
 * cannot find. An instance exists only when all ten views were found, and getRoot hands back the
 * layout's top view.
 */
package com.evraria.fj_module_guitar_tuning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.evraria.fj_module_guitar_tuning.R;
import com.evraria.fj_module_guitar_tuning.view.InstrumentChar;

public final class ActivityFunctionGuitarTuningBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InstrumentChar icChar;

  @NonNull
  public final ImageView ivGuitar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeButton tvA;

  @NonNull
  public final ShapeButton tvD;

  @NonNull
  public final ShapeButton tvE;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final ShapeButton tvRE;

  @NonNull
  public final ShapeButton tvRb;

  @NonNull
  public final ShapeButton tvRg;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null.
   */
  private ActivityFunctionGuitarTuningBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstrumentChar icChar, @NonNull ImageView ivGuitar, @NonNull TitleBar titleBar,
      @NonNull ShapeButton tvA, @NonNull ShapeButton tvD, @NonNull ShapeButton tvE,
      @NonNull TextView tvPermissions, @NonNull ShapeButton tvRE, @NonNull ShapeButton tvRb,
      @NonNull ShapeButton tvRg) {
    this.rootView = rootView;
    this.icChar = icChar;
    this.ivGuitar = ivGuitar;
    this.titleBar = titleBar;
    this.tvA = tvA;
    this.tvD = tvD;
    this.tvE = tvE;
    this.tvPermissions = tvPermissions;
    this.tvRE = tvRE;
    this.tvRb = tvRb;
    this.tvRg = tvRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionGuitarTuningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root's layout attributes from XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionGuitarTuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added here instead; parent still
    // supplies layout params, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_function_guitar_tuning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionGuitarTuningBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID, for example R.id.tvD when icChar through tvA exist.
    missingId: {
      id = R.id.icChar;
      InstrumentChar icChar = ViewBindings.findChildViewById(rootView, id);
      if (icChar == null) {
        break missingId;
      }

      id = R.id.ivGuitar;
      ImageView ivGuitar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuitar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvA;
      ShapeButton tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvD;
      ShapeButton tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tvE;
      ShapeButton tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tvPermissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tvRE;
      ShapeButton tvRE = ViewBindings.findChildViewById(rootView, id);
      if (tvRE == null) {
        break missingId;
      }

      id = R.id.tvRb;
      ShapeButton tvRb = ViewBindings.findChildViewById(rootView, id);
      if (tvRb == null) {
        break missingId;
      }

      id = R.id.tvRg;
      ShapeButton tvRg = ViewBindings.findChildViewById(rootView, id);
      if (tvRg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityFunctionGuitarTuningBinding((ConstraintLayout) rootView, icChar, ivGuitar,
          titleBar, tvA, tvD, tvE, tvPermissions, tvRE, tvRb, tvRg);
    }
    // Turns the numeric ID into its full resource name so the exception names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
