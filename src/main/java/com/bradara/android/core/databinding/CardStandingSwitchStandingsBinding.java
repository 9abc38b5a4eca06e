/*
 * Binds the card_standing_switch_standings layout, a LinearLayout root containing a Spinner.
 * inflate builds the tree and passes it to bind, which finds the spinner by id, casts the root and
 * returns both in public final fields. Without the spinner, bind throws a NullPointerException
 * naming its id.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardStandingSwitchStandingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner roundSwitchSpinner;

  public CardStandingSwitchStandingsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner roundSwitchSpinner) {
    this.rootView = rootView;
    this.roundSwitchSpinner = roundSwitchSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStandingSwitchStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStandingSwitchStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done below only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.card_standing_switch_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStandingSwitchStandingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.round_switch_spinner;
      Spinner roundSwitchSpinner = rootView.findViewById(id);
      if (roundSwitchSpinner == null) {
        break missingId;
      }

      // The cast happens only after the spinner is found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new CardStandingSwitchStandingsBinding((LinearLayout) rootView, roundSwitchSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
