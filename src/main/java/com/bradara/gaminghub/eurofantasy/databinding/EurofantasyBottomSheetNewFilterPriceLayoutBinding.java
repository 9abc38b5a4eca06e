/*
 * Binds the price filter sheet: a title, an up-to label and value, a Slider, a RecyclerView of
 * labels, an affordability switch and a done button. Both inflate overloads end in bind, which
 * looks each child up by id once and casts it to its widget type before storing it in a final
 * field.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of eurofantasy_bottom_sheet_new_filter_price_layout. */
public final class EurofantasyBottomSheetNewFilterPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpToLabel;

  @NonNull
  public final TextView tvUpToValue;

  /**
   * Holds a Material Slider, so values and listeners follow the Slider API.
   */
  @NonNull
  public final Slider seekBar;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView tvAffordablePlayerLabel;

  /**
   * The switch and the up-to value are separate views. This binding keeps no link between them, so
   * any syncing belongs to the caller.
   */
  @NonNull
  public final SwitchMaterial switchAffordable;

  @NonNull
  public final MaterialButton btnDone;

  private EurofantasyBottomSheetNewFilterPriceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvUpToLabel, @NonNull TextView tvUpToValue, @NonNull Slider seekBar, @NonNull RecyclerView rvLabels, @NonNull TextView tvAffordablePlayerLabel, @NonNull SwitchMaterial switchAffordable, @NonNull MaterialButton btnDone) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvUpToLabel = tvUpToLabel;
    this.tvUpToValue = tvUpToValue;
    this.seekBar = seekBar;
    this.rvLabels = rvLabels;
    this.tvAffordablePlayerLabel = tvAffordablePlayerLabel;
    this.switchAffordable = switchAffordable;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached. The caller decides where it goes.
   */
  @NonNull
  public static EurofantasyBottomSheetNewFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyBottomSheetNewFilterPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters for the root. Attachment happens below,
    // and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.eurofantasy_bottom_sheet_new_filter_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyBottomSheetNewFilterPriceLayoutBinding bind(@NonNull View rootView) {
    // Each explicit cast throws ClassCastException if the view under that id is of another type.
    // The root itself must be a LinearLayout.
    return new EurofantasyBottomSheetNewFilterPriceLayoutBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.tv_title),
        (TextView) rootView.findViewById(R.id.tv_up_to_label),
        (TextView) rootView.findViewById(R.id.tv_up_to_value),
        (Slider) rootView.findViewById(R.id.seek_bar),
        (RecyclerView) rootView.findViewById(R.id.rv_labels),
        (TextView) rootView.findViewById(R.id.tv_affordable_player_label),
        (SwitchMaterial) rootView.findViewById(R.id.switch_affordable),
        (MaterialButton) rootView.findViewById(R.id.btn_done));
  }
}
