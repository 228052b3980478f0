/*
 * Gives typed access to the full-screen player layout, a FrameLayout root holding one WebView.
 * inflate creates the layout and passes it to bind, which finds the WebView by id or throws naming
 * that id. A binding therefore never holds a null view.
 */
package com.evraria.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_video.R;

/** ViewBinding class for {@code activity_full_screen_video}. */
public final class ActivityFullScreenVideoBinding implements ViewBinding {
  /** Root view. */
  private final FrameLayout rootView;

  /** From ID {@code webView}. */
  public final WebView webView;

  private ActivityFullScreenVideoBinding(FrameLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  /** Root view. */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFullScreenVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFullScreenVideoBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
    // The view is attached here rather than by the inflater, so bind receives the layout root. A
    // true attachToParent needs a non-null parent.
    final View view = inflater.inflate(R.layout.activity_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivityFullScreenVideoBinding bind(View view) {
    final int id;

    id = R.id.webView;
    WebView webView = ViewBindings.findChildViewById(view, id);
    if (webView == null) {
      final String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a FrameLayout.
    return new ActivityFullScreenVideoBinding((FrameLayout) view, webView);
  }
}
