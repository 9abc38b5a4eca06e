/*
 * Binds the item_spinner_dropdown_rounds layout, whose LinearLayout root doubles as the content
 * view and holds a divider, a LetterSpacingTextView header and an EllipsizeFixTextView text. The
 * inflate overloads delegate to bind. bind casts the root once, then looks up the three children
 * by ID in order, returning a binding of five references or throwing an exception that names the
 * first missing ID.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.EllipsizeFixTextView;
import com.bradara.android.core.ui.view.LetterSpacingTextView;

public final class ItemSpinnerDropdownRoundsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout roundsSpinnerContentView;

  @NonNull
  public final View roundsSpinnerDivider;

  @NonNull
  public final LetterSpacingTextView roundsSpinnerHeader;

  @NonNull
  public final EllipsizeFixTextView roundsSpinnerText;

  /**
   * rootView and roundsSpinnerContentView receive the same LinearLayout from bind.
   */
  public ItemSpinnerDropdownRoundsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout roundsSpinnerContentView, @NonNull View roundsSpinnerDivider,
      @NonNull LetterSpacingTextView roundsSpinnerHeader,
      @NonNull EllipsizeFixTextView roundsSpinnerText) {
    this.rootView = rootView;
    this.roundsSpinnerContentView = roundsSpinnerContentView;
    this.roundsSpinnerDivider = roundsSpinnerDivider;
    this.roundsSpinnerHeader = roundsSpinnerHeader;
    this.roundsSpinnerText = roundsSpinnerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, using the parent only for layout params. The explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_dropdown_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownRoundsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the missing-view checks run.
    LinearLayout roundsSpinnerContentView = (LinearLayout) rootView;

    int id;
    // Each lookup writes its ID into id first. For example, with divider and header present but
    // text absent, the break leaves id at R.id.rounds_spinner_text, and that name goes into the
    // exception.
    missingId: {
      id = R.id.rounds_spinner_divider;
      View roundsSpinnerDivider = rootView.findViewById(id);
      if (roundsSpinnerDivider == null) {
        break missingId;
      }

      id = R.id.rounds_spinner_header;
      // findViewById infers its return type from the variable, so a view under this ID that is not
      // a LetterSpacingTextView fails with ClassCastException rather than returning null.
      LetterSpacingTextView roundsSpinnerHeader = rootView.findViewById(id);
      if (roundsSpinnerHeader == null) {
        break missingId;
      }

      id = R.id.rounds_spinner_text;
      EllipsizeFixTextView roundsSpinnerText = rootView.findViewById(id);
      if (roundsSpinnerText == null) {
        break missingId;
      }

      return new ItemSpinnerDropdownRoundsBinding((LinearLayout) rootView,
          roundsSpinnerContentView, roundsSpinnerDivider, roundsSpinnerHeader, roundsSpinnerText);
    }
    // Reached only through a break. The numeric id is resolved to its resource name so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
