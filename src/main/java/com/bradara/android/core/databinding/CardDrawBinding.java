/*
 * Wraps the draw card: a CardView root holding two project result card views, one for the group
 * stage, plus a progress spinner. bind looks up those three children in a fixed order (group-stage
 * result, result view, spinner). It throws a NullPointerException naming the first one that is
 * absent. inflate builds the card_draw tree and delegates to bind.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.draw.card.DrawBigResultCardView;
import com.bradara.android.core.ui.draw.card.DrawResultCardView;

public final class CardDrawBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final DrawBigResultCardView drawGroupStageResult;

  @NonNull
  public final DrawResultCardView drawResultView;

  @NonNull
  public final ProgressBar progressSpinner;

  public CardDrawBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull DrawBigResultCardView drawGroupStageResult,
      @NonNull DrawResultCardView drawResultView, @NonNull ProgressBar progressSpinner) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.drawGroupStageResult = drawGroupStageResult;
    this.drawResultView = drawResultView;
    this.progressSpinner = progressSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.card_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first miss ends the block. For example, if draw_result_view is
    // missing, id ends as R.id.draw_result_view and the spinner lookup never runs.
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.draw_group_stage_result;
      DrawBigResultCardView drawGroupStageResult = rootView.findViewById(id);
      if (drawGroupStageResult == null) {
        break missingId;
      }

      id = R.id.draw_result_view;
      DrawResultCardView drawResultView = rootView.findViewById(id);
      if (drawResultView == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      // findViewById searches only this root's subtree, so the progress_spinner id used in other
      // layouts resolves here to this card's own spinner.
      ProgressBar progressSpinner = rootView.findViewById(id);
      if (progressSpinner == null) {
        break missingId;
      }

      return new CardDrawBinding((CardView) rootView, cardView, drawGroupStageResult,
          drawResultView, progressSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
