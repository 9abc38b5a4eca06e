/*
 * Connects ArticleNewsletterSubscriptionViewHolder to its inflated layout. The constructor looks
 * up each required view in the source view, assigns it to the matching holder field, and then
 * resolves the two colour resources into int fields. unbind later drops the view references and
 * may run only once; a second call throws IllegalStateException.
 */
package com.bradara.ucl.ui.article;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class ArticleNewsletterSubscriptionViewHolder_ViewBinding implements Unbinder {
  public ArticleNewsletterSubscriptionViewHolder target;

  @UiThread
  public ArticleNewsletterSubscriptionViewHolder_ViewBinding(
      ArticleNewsletterSubscriptionViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field when the id is missing from the
    // layout or has an incompatible view type, so a layout change surfaces when the holder is
    // bound rather than on first use.
    target.subscriptionViewGroup = Utils.findRequiredViewAsType(source, R.id.article_subscription_layout, "field 'subscriptionViewGroup'", ViewGroup.class);
    target.subscriptionSuccess = Utils.findRequiredView(source, R.id.article_subscription_success, "field 'subscriptionSuccess'");
    target.subscriptionProgressOverlay = Utils.findRequiredViewAsType(source, R.id.article_subscription_progress_container, "field 'subscriptionProgressOverlay'", ViewGroup.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.article_subscription_email_text, "field 'emailEditText'", EditText.class);
    target.subscribeText = Utils.findRequiredViewAsType(source, R.id.article_subscription_subscribe_text, "field 'subscribeText'", TextView.class);
    target.termsPrivacyText = Utils.findRequiredViewAsType(source, R.id.article_subscription_terms_privacy_text, "field 'termsPrivacyText'", TextView.class);
    target.invalidEmailText = Utils.findRequiredViewAsType(source, R.id.article_subscription_invalid_email, "field 'invalidEmailText'", TextView.class);

    // Colours are resolved from the source view's context, so they follow that context's resources
    // and configuration.
    Context context = source.getContext();
    target.generalLightColor = ContextCompat.getColor(context, R.color.default_general_light_color);
    target.greyColor = ContextCompat.getColor(context, R.color.general_grey);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleNewsletterSubscriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind reaches the exception above.
    this.target = null;

    // Only the view references are cleared; the colour ints stay as they were.
    target.subscriptionViewGroup = null;
    target.subscriptionSuccess = null;
    target.subscriptionProgressOverlay = null;
    target.emailEditText = null;
    target.subscribeText = null;
    target.termsPrivacyText = null;
    target.invalidEmailText = null;
  }
}
