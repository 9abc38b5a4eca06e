/*
 * Inflates or wraps the view_live_label layout, whose root is a LinearLayout holding one TextView,
 * and keeps typed references to both. Both inflate overloads end in bind, which throws with the
 * resource name of draw_live_text if that view is absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ViewLiveLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView drawLiveText;

  public ViewLiveLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView drawLiveText) {
    this.rootView = rootView;
    this.drawLiveText = drawLiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent's layout params apply while the add is done below only
    // on request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_live_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draw_live_text;
      TextView drawLiveText = rootView.findViewById(id);
      if (drawLiveText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewLiveLabelBinding((LinearLayout) rootView, drawLiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
