/*
 * ButterKnife binding for the festival card. It fills the four view fields and routes clicks on
 * the make-your-stay button to onClickMakeMostOfYourStay. unbind nulls the fields, removes that
 * click listener, and fails if called twice.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.view.LetterSpacingButton;
import com.bradara.ucl.R;

public class FinalFestivalMadridCardViewHolder_ViewBinding implements Unbinder {
  public FinalFestivalMadridCardViewHolder target;

  public View view7f0a0245;

  @UiThread
  public FinalFestivalMadridCardViewHolder_ViewBinding(
      final FinalFestivalMadridCardViewHolder target, View source) {
    this.target = target;

    target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    target.guideButton = Utils.findRequiredViewAsType(source, R.id.final_festival_card_madrid_guide_button, "field 'guideButton'", LetterSpacingButton.class);
    View view;
    // One lookup serves both the field and the click method, so its error message names both.
    view = Utils.findRequiredView(source, R.id.final_festival_card_make_your_stay_button, "field 'makeYourStayButton' and method 'onClickMakeMostOfYourStay'");
    target.makeYourStayButton = Utils.castView(view, R.id.final_festival_card_make_your_stay_button, "field 'makeYourStayButton'", LetterSpacingButton.class);
    // Kept so unbind can remove the listener after the holder's fields are cleared.
    view7f0a0245 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one has been handled, so a
    // quick double tap opens the setup screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMakeMostOfYourStay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalFestivalMadridCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBorder = null;
    target.bottomBorder = null;
    target.guideButton = null;
    target.makeYourStayButton = null;

    // Removing the listener stops later clicks from reaching a holder that is no longer bound.
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
  }
}
