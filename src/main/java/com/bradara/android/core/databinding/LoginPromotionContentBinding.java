/*
 * Binds a promotion block of two buttons, a title, a description and four guidelines. The layout
 * is inflated directly into a caller's container, and that container becomes the binding's root,
 * so bind searches its whole subtree. bind resolves each child by id in a fixed order and stops at
 * the first one it cannot find, reporting that id's resource name.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;

/**
 * Holds direct references to the views so callers avoid repeated findViewById calls; rootView is
 * whatever view was handed to bind, which after inflate is the container.
 */
public final class LoginPromotionContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton createAccountBtn;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final Guideline loginPromotionBottomGuideline;

  @NonNull
  public final TextView loginPromotionDescription;

  @NonNull
  public final Guideline loginPromotionEndGuideline;

  @NonNull
  public final Guideline loginPromotionStartGuideline;

  @NonNull
  public final TextView loginPromotionTitle;

  @NonNull
  public final Guideline loginPromotionTopGuideline;

  public LoginPromotionContentBinding(@NonNull View rootView,
      @NonNull MaterialButton createAccountBtn, @NonNull MaterialButton loginBtn,
      @NonNull Guideline loginPromotionBottomGuideline,
      @NonNull TextView loginPromotionDescription, @NonNull Guideline loginPromotionEndGuideline,
      @NonNull Guideline loginPromotionStartGuideline, @NonNull TextView loginPromotionTitle,
      @NonNull Guideline loginPromotionTopGuideline) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.loginBtn = loginBtn;
    this.loginPromotionBottomGuideline = loginPromotionBottomGuideline;
    this.loginPromotionDescription = loginPromotionDescription;
    this.loginPromotionEndGuideline = loginPromotionEndGuideline;
    this.loginPromotionStartGuideline = loginPromotionStartGuideline;
    this.loginPromotionTitle = loginPromotionTitle;
    this.loginPromotionTopGuideline = loginPromotionTopGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPromotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated children are added into it and it then serves as
    // the root; a null parent throws here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent, so bind(parent)
    // searches the container, which may also hold views that are not part of this layout.
    inflater.inflate(R.layout.login_promotion_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginPromotionContentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a lookup returns null and breaks out of the
    // block, id still holds the view that was missing. Example: if create_account_btn is found but
    // login_btn is not, the break leaves id equal to R.id.login_btn and the message names that
    // resource.
    missingId: {
      id = R.id.create_account_btn;
      // findViewById checks the view and its descendants and casts to the declared type, so a view
      // with this id but a different class throws ClassCastException instead of reaching the
      // missing-id message.
      MaterialButton createAccountBtn = rootView.findViewById(id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_promotion_bottom_guideline;
      Guideline loginPromotionBottomGuideline = rootView.findViewById(id);
      if (loginPromotionBottomGuideline == null) {
        break missingId;
      }

      id = R.id.login_promotion_description;
      TextView loginPromotionDescription = rootView.findViewById(id);
      if (loginPromotionDescription == null) {
        break missingId;
      }

      id = R.id.login_promotion_end_guideline;
      Guideline loginPromotionEndGuideline = rootView.findViewById(id);
      if (loginPromotionEndGuideline == null) {
        break missingId;
      }

      id = R.id.login_promotion_start_guideline;
      Guideline loginPromotionStartGuideline = rootView.findViewById(id);
      if (loginPromotionStartGuideline == null) {
        break missingId;
      }

      id = R.id.login_promotion_title;
      TextView loginPromotionTitle = rootView.findViewById(id);
      if (loginPromotionTitle == null) {
        break missingId;
      }

      id = R.id.login_promotion_top_guideline;
      Guideline loginPromotionTopGuideline = rootView.findViewById(id);
      if (loginPromotionTopGuideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the binding is non-null.
      return new LoginPromotionContentBinding(rootView, createAccountBtn, loginBtn,
          loginPromotionBottomGuideline, loginPromotionDescription, loginPromotionEndGuideline,
          loginPromotionStartGuideline, loginPromotionTitle, loginPromotionTopGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
