/*
 * Binds the club spinner item layout, whose root is a single text view, so both fields hold that
 * same view. Either inflate method produces the view and passes it to bind, which wraps it
 * directly without searching for children.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Represents a binding class for the item_spinner_club.xml file.
 */
public final class ItemSpinnerClubBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView spinnerClubText;

  /**
   * Through bind, rootView and spinnerClubText are always the identical object.
   */
  public ItemSpinnerClubBinding(@NonNull TextView rootView, @NonNull TextView spinnerClubText) {
    this.rootView = rootView;
    this.spinnerClubText = spinnerClubText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind gets the text view itself; attachment to parent, if
    // asked, follows.
    View root = inflater.inflate(R.layout.item_spinner_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerClubBinding bind(@NonNull View rootView) {
    // With no child lookup in this bind, null is caught explicitly and reported with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in the layout, so it is cast rather than looked up; another root
    // type throws ClassCastException.
    TextView spinnerClubText = (TextView) rootView;

    return new ItemSpinnerClubBinding((TextView) rootView, spinnerClubText);
  }
}
