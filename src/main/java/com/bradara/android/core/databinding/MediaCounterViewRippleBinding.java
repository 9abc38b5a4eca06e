/*
 * Binds a merge layout with three text views. A merge layout has no root of its own, so inflate
 * adds its children directly into the given parent and binds that parent, which getRoot then
 * returns. The constructor is private, leaving bind as the only factory; it finds the label, the
 * counter text and the subtitle in that order and throws naming the first one missing.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

/**
 * Typed handle on the views of R.layout.media_counter_view_ripple, a merge layout: the root is the
 * parent it was inflated into.
 */
public final class MediaCounterViewRippleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counterLabel;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView subtitle;

  private MediaCounterViewRippleBinding(@NonNull View rootView, @NonNull TextView counterLabel,
      @NonNull TextView counterText, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.counterLabel = counterLabel;
    this.counterText = counterText;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaCounterViewRippleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to the parent, which a merge layout requires. The parent
    // must therefore be non-null, and it may also hold views other than these three.
    inflater.inflate(R.layout.media_counter_view_ripple, parent);
    return bind(parent);
  }

  @NonNull
  public static MediaCounterViewRippleBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup's id; for example, if only subtitle is
    // absent, the label and counter lookups have passed and the message names subtitle.
    int id;
    missingId: {
      id = R.id.counter_label;
      TextView counterLabel = rootView.findViewById(id);
      if (counterLabel == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = rootView.findViewById(id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is stored uncast, so a parent of any view type can host these children.
      return new MediaCounterViewRippleBinding(rootView, counterLabel, counterText, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
