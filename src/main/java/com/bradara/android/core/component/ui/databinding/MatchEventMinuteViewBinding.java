/*
 * Binds a match event minute: one text for the minute and one for added time, found under an
 * existing root. Only bind is offered, so the layout must already be inside the view passed in.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.match_event_minute_view (a merge layout: the root is the parent it is inflated into).
 */
public final class MatchEventMinuteViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView extraMinute;

  @NonNull
  public final TextView minute;

  public MatchEventMinuteViewBinding(@NonNull View rootView, @NonNull TextView extraMinute, @NonNull TextView minute) {
    this.rootView = rootView;
    this.extraMinute = extraMinute;
    this.minute = minute;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchEventMinuteViewBinding bind(@NonNull View rootView) {
    int id;
    // extra_minute is looked up before minute, so when both are absent the error names
    // extra_minute.
    missingId: {
      id = R.id.extra_minute;
      TextView extraMinute = rootView.findViewById(id);
      if (extraMinute == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      return new MatchEventMinuteViewBinding(rootView, extraMinute, minute);
    }
    // The message carries the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
