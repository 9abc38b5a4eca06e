/*
 * Binds the timer-digit layout, three digit text views plus a time-unit text, to typed fields. The
 * deadline card builds three instances of it by calling bind on the subtrees of its days, hours
 * and minutes includes, so bind is the entry point there rather than inflate.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_deadline_timer_digit. */
public final class EurofantasyLayoutDeadlineTimerDigitBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so this type only works on a view of that type,
   * including the root of an include.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHundredDigit;

  @NonNull
  public final TextView txtTensDigit;

  @NonNull
  public final TextView txtOnesDigit;

  @NonNull
  public final TextView txtTimeUnit;

  private EurofantasyLayoutDeadlineTimerDigitBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHundredDigit, @NonNull TextView txtTensDigit, @NonNull TextView txtOnesDigit, @NonNull TextView txtTimeUnit) {
    this.rootView = rootView;
    this.txtHundredDigit = txtHundredDigit;
    this.txtTensDigit = txtTensDigit;
    this.txtOnesDigit = txtOnesDigit;
    this.txtTimeUnit = txtTimeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutDeadlineTimerDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; adding it is done by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eurofantasy_layout_deadline_timer_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutDeadlineTimerDigitBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutDeadlineTimerDigitBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.txt_hundred_digit),
        rootView.findViewById(R.id.txt_tens_digit),
        rootView.findViewById(R.id.txt_ones_digit),
        rootView.findViewById(R.id.txt_time_unit));
  }
}
