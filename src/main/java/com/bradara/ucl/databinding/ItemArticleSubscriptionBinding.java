/*
 * Binds a FrameLayout-rooted subscription item and exposes its email input, several message text
 * views, an inner LinearLayout and a progress container as fields. Both inflate overloads route to
 * bind, which looks up all eight children by id in a fixed order. It then either builds the
 * binding or throws a NullPointerException naming the first absent id. The fields are final and
 * set once in the constructor, so each binding stays tied to the one view tree it was built from.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemArticleSubscriptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as EditText; if the view with this id is some other TextView, the assignment in bind
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText articleSubscriptionEmailText;

  @NonNull
  public final TextView articleSubscriptionInfoText;

  @NonNull
  public final TextView articleSubscriptionInvalidEmail;

  @NonNull
  public final LinearLayout articleSubscriptionLayout;

  /**
   * Looked up by its own id, separately from rootView, even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout articleSubscriptionProgressContainer;

  @NonNull
  public final TextView articleSubscriptionSubscribeText;

  @NonNull
  public final TextView articleSubscriptionSuccess;

  @NonNull
  public final TextView articleSubscriptionTermsPrivacyText;

  /**
   * Accepts the nine views without validation; only bind ensures each came from a successful
   * lookup.
   */
  public ItemArticleSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull EditText articleSubscriptionEmailText, @NonNull TextView articleSubscriptionInfoText,
      @NonNull TextView articleSubscriptionInvalidEmail,
      @NonNull LinearLayout articleSubscriptionLayout,
      @NonNull FrameLayout articleSubscriptionProgressContainer,
      @NonNull TextView articleSubscriptionSubscribeText,
      @NonNull TextView articleSubscriptionSuccess,
      @NonNull TextView articleSubscriptionTermsPrivacyText) {
    this.rootView = rootView;
    this.articleSubscriptionEmailText = articleSubscriptionEmailText;
    this.articleSubscriptionInfoText = articleSubscriptionInfoText;
    this.articleSubscriptionInvalidEmail = articleSubscriptionInvalidEmail;
    this.articleSubscriptionLayout = articleSubscriptionLayout;
    this.articleSubscriptionProgressContainer = articleSubscriptionProgressContainer;
    this.articleSubscriptionSubscribeText = articleSubscriptionSubscribeText;
    this.articleSubscriptionSuccess = articleSubscriptionSuccess;
    this.articleSubscriptionTermsPrivacyText = articleSubscriptionTermsPrivacyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; the view is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Eight lookups run in declaration order. For example, with the email and info text present
      // but invalid_email absent, id holds R.id.article_subscription_invalid_email at the break,
      // and the five later views are never searched.
      id = R.id.article_subscription_email_text;
      EditText articleSubscriptionEmailText = rootView.findViewById(id);
      if (articleSubscriptionEmailText == null) {
        break missingId;
      }

      id = R.id.article_subscription_info_text;
      TextView articleSubscriptionInfoText = rootView.findViewById(id);
      if (articleSubscriptionInfoText == null) {
        break missingId;
      }

      id = R.id.article_subscription_invalid_email;
      TextView articleSubscriptionInvalidEmail = rootView.findViewById(id);
      if (articleSubscriptionInvalidEmail == null) {
        break missingId;
      }

      id = R.id.article_subscription_layout;
      LinearLayout articleSubscriptionLayout = rootView.findViewById(id);
      if (articleSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.article_subscription_progress_container;
      FrameLayout articleSubscriptionProgressContainer = rootView.findViewById(id);
      if (articleSubscriptionProgressContainer == null) {
        break missingId;
      }

      id = R.id.article_subscription_subscribe_text;
      TextView articleSubscriptionSubscribeText = rootView.findViewById(id);
      if (articleSubscriptionSubscribeText == null) {
        break missingId;
      }

      id = R.id.article_subscription_success;
      TextView articleSubscriptionSuccess = rootView.findViewById(id);
      if (articleSubscriptionSuccess == null) {
        break missingId;
      }

      id = R.id.article_subscription_terms_privacy_text;
      TextView articleSubscriptionTermsPrivacyText = rootView.findViewById(id);
      if (articleSubscriptionTermsPrivacyText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ItemArticleSubscriptionBinding((FrameLayout) rootView,
          articleSubscriptionEmailText, articleSubscriptionInfoText, articleSubscriptionInvalidEmail,
          articleSubscriptionLayout, articleSubscriptionProgressContainer,
          articleSubscriptionSubscribeText, articleSubscriptionSuccess,
          articleSubscriptionTermsPrivacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
