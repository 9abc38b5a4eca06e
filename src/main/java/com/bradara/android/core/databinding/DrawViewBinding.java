/*
 * Inflates or attaches the draw_view layout and resolves its child views into final fields, so
 * callers reach each view without their own findViewById calls. Both inflate overloads funnel into
 * bind, which looks the views up in a fixed order and fails fast with the resource name of the
 * first one it cannot find. The included live label is wrapped in its own ViewLiveLabelBinding,
 * and drawView is the root itself rather than a child.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.draw.card.DrawCardView;
import com.bradara.android.core.ui.view.CounterView;

import me.grantland.widget.AutofitTextView;

public final class DrawViewBinding implements ViewBinding {
  @NonNull
  public final DrawCardView rootView;

  @NonNull
  public final CounterView drawCardCounter;

  @NonNull
  public final AutofitTextView drawDate;

  @NonNull
  public final FrameLayout drawDateCountdownLayout;

  @NonNull
  public final MaterialButton drawLiveButton;

  /**
   * Binding for the included live label layout, built from the view found under draw_live_layout
   * rather than held as a plain view reference.
   */
  @NonNull
  public final ViewLiveLabelBinding drawLiveLayout;

  @NonNull
  public final TextView drawTime;

  @NonNull
  public final TextView drawTitle;

  /**
   * Same object as rootView; the layout's root carries this id, so bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final DrawCardView drawView;

  @NonNull
  public final RelativeLayout drawViewContentLayout;

  @NonNull
  public final TextView drawViewParticipatingTeams;

  public DrawViewBinding(@NonNull DrawCardView rootView, @NonNull CounterView drawCardCounter,
      @NonNull AutofitTextView drawDate, @NonNull FrameLayout drawDateCountdownLayout,
      @NonNull MaterialButton drawLiveButton, @NonNull ViewLiveLabelBinding drawLiveLayout,
      @NonNull TextView drawTime, @NonNull TextView drawTitle, @NonNull DrawCardView drawView,
      @NonNull RelativeLayout drawViewContentLayout, @NonNull TextView drawViewParticipatingTeams) {
    this.rootView = rootView;
    this.drawCardCounter = drawCardCounter;
    this.drawDate = drawDate;
    this.drawDateCountdownLayout = drawDateCountdownLayout;
    this.drawLiveButton = drawLiveButton;
    this.drawLiveLayout = drawLiveLayout;
    this.drawTime = drawTime;
    this.drawTitle = drawTitle;
    this.drawView = drawView;
    this.drawViewContentLayout = drawViewContentLayout;
    this.drawViewParticipatingTeams = drawViewParticipatingTeams;
  }

  @Override
  @NonNull
  public DrawCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always left to the step below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.draw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draw_card_counter;
      CounterView drawCardCounter = (CounterView) rootView.findViewById(id);
      if (drawCardCounter == null) {
        break missingId;
      }

      id = R.id.draw_date;
      AutofitTextView drawDate = (AutofitTextView) rootView.findViewById(id);
      if (drawDate == null) {
        break missingId;
      }

      id = R.id.draw_date_countdown_layout;
      FrameLayout drawDateCountdownLayout = (FrameLayout) rootView.findViewById(id);
      if (drawDateCountdownLayout == null) {
        break missingId;
      }

      id = R.id.draw_live_button;
      MaterialButton drawLiveButton = (MaterialButton) rootView.findViewById(id);
      if (drawLiveButton == null) {
        break missingId;
      }

      id = R.id.draw_live_layout;
      View drawLiveLayout = rootView.findViewById(id);
      if (drawLiveLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding, which may throw its own missing-view error for views
      // inside the included layout.
      ViewLiveLabelBinding binding_drawLiveLayout = ViewLiveLabelBinding.bind(drawLiveLayout);

      id = R.id.draw_time;
      TextView drawTime = (TextView) rootView.findViewById(id);
      if (drawTime == null) {
        break missingId;
      }

      id = R.id.draw_title;
      TextView drawTitle = (TextView) rootView.findViewById(id);
      if (drawTitle == null) {
        break missingId;
      }

      DrawCardView drawView = (DrawCardView) rootView;

      id = R.id.draw_view_content_layout;
      RelativeLayout drawViewContentLayout = (RelativeLayout) rootView.findViewById(id);
      if (drawViewContentLayout == null) {
        break missingId;
      }

      id = R.id.draw_view_participating_teams;
      TextView drawViewParticipatingTeams = (TextView) rootView.findViewById(id);
      if (drawViewParticipatingTeams == null) {
        break missingId;
      }

      return new DrawViewBinding((DrawCardView) rootView, drawCardCounter, drawDate,
          drawDateCountdownLayout, drawLiveButton, binding_drawLiveLayout, drawTime, drawTitle,
          drawView, drawViewContentLayout, drawViewParticipatingTeams);
    }
    // Reached only by a break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
