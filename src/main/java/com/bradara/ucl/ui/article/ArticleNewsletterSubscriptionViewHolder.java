package com.bradara.ucl.ui.article;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.UclPreferences;
import com.bradara.ucl.rest.subscription.NewsletterSubscriptionRestClientProvider;
import com.bradara.ucl.rest.subscription.model.NewsletterSubscription;
import com.bradara.ucl.ui.helper.SettingsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ArticleNewsletterSubscriptionViewHolder extends BaseViewHolder {

    public static final String EMAIL_PATTERN = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.+[A-Za-z]{2,}+";
    private static final String EMAIL_USERNAME_PART = "^[A-Za-z0-9._%+\\-]+";
    private static final String EMAIL_ATSIGN_PART = "@";
    private static final String EMAIL_DOMAIN_NAME_PART = "[A-Za-z0-9.\\-]+";
    private static final String EMAIL_DOT_PART = "\\.";
    private static final String EMAIL_END_PART = "([A-Za-z0-9\\-]+\\.+)*[A-Za-z]*";
    
    /**
     * Order matches the capture groups of emailSplitPattern: entry i checks group i + 1.
     */
    public static final List<String> EMAIL_GROUP_PATTERN_LIST = 
            new ArrayList<>(Arrays.asList(EMAIL_USERNAME_PART,
                                          EMAIL_ATSIGN_PART, 
                                          EMAIL_DOMAIN_NAME_PART, 
                                          EMAIL_DOT_PART, 
                                          EMAIL_END_PART));
    
    @BindColor(R.color.default_general_light_color)
    public int generalLightColor;

    @BindColor(R.color.general_grey)
    public int greyColor;

    @BindView(R.id.article_subscription_layout)
    public ViewGroup subscriptionViewGroup;
    @BindView(R.id.article_subscription_success)
    public View subscriptionSuccess;
    @BindView(R.id.article_subscription_progress_container)
    public ViewGroup subscriptionProgressOverlay;
    @BindView(R.id.article_subscription_email_text)
    public EditText emailEditText;
    @BindView(R.id.article_subscription_subscribe_text)
    public TextView subscribeText;
    @BindView(R.id.article_subscription_terms_privacy_text)
    public TextView termsPrivacyText;
    @BindView(R.id.article_subscription_invalid_email)
    public TextView invalidEmailText;

    /**
     * Flag that turns to true in case of a failing validation and is reset when validation is done.
     */
    public boolean validationError = false;
    /**
     * Pattern that splits the email
     */
    public final Pattern emailSplitPattern = Pattern.compile("([^@]+)*(@+)*([^\\.]+)*(\\.+)*(.+)*");
    /**
     * Privacy policy link
     */
    public final ClickableSpan onPrivacyClickListener = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // The tag is read from settings at click time, not when the text is built.
            String privacyPolicyArticleTag = SettingsHelper.get().getPrivacyPolicyArticleTag(widget.getContext());
            openSettingsArticle(privacyPolicyArticleTag);
        }
    };
    /**
     * Terms and conditions link
     */
    public final ClickableSpan onTermsClickListener = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            String termsAndConditionsArticleTag = SettingsHelper.get().getTermsAndConditionsArticleTag(widget.getContext());
            openSettingsArticle(termsAndConditionsArticleTag);
        }
    };
    /**
     * OnClick listener for the subscribe text.
     */
    public final View.OnClickListener onSubscribeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            subscribe();
        }
    };
    /**
     * OnFocus change listener
     */
    public final View.OnFocusChangeListener onEmailEditTextFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The subscribe text is shown only while the email field has focus.
            if (hasFocus) {
                Animator.fadeInView(subscribeText);
            } else {
                Animator.fadeOutView(subscribeText);
            }
        }
    };
    /**
     * Email text watcher. Intercepts email input.
     */
    public final TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit reruns validation on the full current text.
            onEmailChanged(s.toString());
        }
    };
    /**
     * The {@link com.bradara.android.core.rest.model.article.Article} to track.
     */
    @Nullable
    public Article article;

    public ArticleNewsletterSubscriptionViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
     */
    public static ArticleNewsletterSubscriptionViewHolder create(ViewGroup parent) {

        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_subscription, parent, false);
        return new ArticleNewsletterSubscriptionViewHolder(rootView);
    }

    /**
     * Sets the terms of use & privacy policy hyper link, using a {@link SpannableStringBuilder}
     * to give both parts their color and link.
     */
    private void setTermsAndPrivacyText() {
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        termsPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
        String termsText = getContext().getString(R.string.newsletter_terms);
        String privacyText = getContext().getString(R.string.newsletter_privacy);
        String termsAndPrivacyText = getContext().getString(R.string.newsletter_terms_and_privacy, termsText, privacyText);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(termsAndPrivacyText);
        // Both termsText and privacyText must occur in the formatted string, because the span
        // ranges come from indexOf. Only the first occurrence of each gets the link and the
        // colour.
        spannableStringBuilder.setSpan(onTermsClickListener, termsAndPrivacyText.indexOf(termsText),
                termsAndPrivacyText.indexOf(termsText) + termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(greyColor), termsAndPrivacyText.indexOf(termsText),
                termsAndPrivacyText.indexOf(termsText) + termsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(onPrivacyClickListener, termsAndPrivacyText.indexOf(privacyText),
                termsAndPrivacyText.indexOf(privacyText) + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(greyColor), termsAndPrivacyText.indexOf(privacyText),
                termsAndPrivacyText.indexOf(privacyText) + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsPrivacyText.setText(spannableStringBuilder);
    }

    /**
     * Displays an error {@link Snackbar} and provides a way to retry the subscription call.
     */
    private void handleError() {
        final Snackbar snackbar = Snackbar.make(itemView,
                R.string.newsletter_subscribing_error_message,
                Snackbar.LENGTH_LONG);
        // Retry calls subscribe() again, so it rereads whatever is in the email field at that
        // moment.
        snackbar.setAction(R.string.retry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
                subscribe();
            }
        }).setActionTextColor(Color.WHITE).show();
    }

    /**
     * Shows the progress overlay while subscribing.
     */
    private void showProgressOverlay() {
        if (subscriptionProgressOverlay != null) {
            Animator.fadeInView(subscriptionProgressOverlay);
        }
    }

    /**
     * Hides the progress overlay
     */
    private void hideProgressOverlay() {
        if (subscriptionProgressOverlay != null) {
            Animator.fadeOutView(subscriptionProgressOverlay);
        }
    }

    /**
     * Subscribes to the newsletter with the email of the user.
     */
    private void subscribe() {
        NewsletterSubscription subscription = NewsletterSubscription.create(getContext(), emailEditText.getText().toString());
        // A null subscription means no request is sent and no progress overlay is shown.
        if (subscription != null) {
            showProgressOverlay();
            NewsletterSubscriptionRestClientProvider.with(getContext()).subscribe(subscription, new Callback<Response>() {
                @Override
                public void failure(RetrofitError error) {
                    // The response can arrive after the holder has lost its context, and then no
                    // UI is touched.
                    if (getContext() != null) {
                        hideProgressOverlay();
                        trackNewsletterEvent(false);
                        handleError();
                    }
                }

                @Override
                public void success(Response createdSubscription, Response response) {
                    // Any missing view or context returns before the flag is saved, so this
                    // subscription is not remembered.
                    if (getContext() == null || subscriptionSuccess == null || subscriptionViewGroup == null || emailEditText == null || emailEditText.getContext() == null) {
                        return;
                    }

                    hideProgressOverlay();
                    trackNewsletterEvent(true);
                    // With this flag saved, later binds go straight to the success view.
                    UclPreferences.saveNewsletterSubscription(getContext(), true);
                    Animator.crossFadeViews(subscriptionViewGroup, subscriptionSuccess);
                    // Hides the keyboard that was opened for the email field.
                    final View focusedView = emailEditText;
                    final InputMethodManager imm = (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            });
        }
    }

    /**
     * Hook for tracking newsletter events; currently does nothing.
     *
     * @param isSuccess The flag that passes whether it is a successful subscription to the newsletter or not.
     */
    private void trackNewsletterEvent(boolean isSuccess) {
    }

    /**
     * Checks whether the typed email address is valid or not.
     *
     * @param email The typed email address.
     * @return true if the email is valid and false otherwise.
     */
    private boolean isEmailValid(String email) {
        // String.matches requires the whole input to match EMAIL_PATTERN, not just a part of it.
        return email.matches(EMAIL_PATTERN) && !TextUtils.isEmpty(email);
    }

    /**
     * Checks if the email is valid or not based on whether specifically matches with certain group of regex,
     * that should have to compile together to a legit email.
     * @param email The email to check for validation
     * @return false if a present group fails its pattern in {@link #EMAIL_GROUP_PATTERN_LIST}, else true
     */
    private boolean areEmailGroupsValid(String email){
        // Starts true, so input the split pattern does not match counts as valid. Input with no
        // failing group also counts as valid.
        boolean isExistentEmail = true;
        Matcher matcher = emailSplitPattern.matcher(email);
        if (matcher.matches()) {
            for (int i = 0; i < EMAIL_GROUP_PATTERN_LIST.size(); i++) {
                // Absent groups are skipped, so a partly typed 'ab@' is not yet an error. Input
                // like 'a b@' or 'ab@@' does fail.
                if(matcher.group(i + 1) == null)
                    continue;

                // Once one group fails, the result stays false and later groups are not checked.
                if(isExistentEmail){
                    isExistentEmail = matcher.group(i + 1).matches(EMAIL_GROUP_PATTERN_LIST.get(i));
                }
            }
        }

        return isExistentEmail;
    }

    /**
     * Displays the valid email icons and text.
     */
    private void displayEmailValid() {
        UiHelper.tintDrawable(ContextCompat.getColor(getContext(), R.color.default_general_light_color), emailEditText.getBackground());
        subscribeText.setTextColor(generalLightColor);
        // The subscribe text is clickable only while the input is a full valid address.
        subscribeText.setOnClickListener(onSubscribeClickListener);
        Animator.crossFadeViews(invalidEmailText, termsPrivacyText);
    }

    /**
     * Displays the invalid email icons and text.
     */
    private void displayEmailInvalid() {
        UiHelper.tintDrawable(ContextCompat.getColor(getContext(), R.color.match_state_warning), emailEditText.getBackground());
        subscribeText.setTextColor(greyColor);
        // Removing the listener makes the subscribe text inert while the input is invalid.
        subscribeText.setOnClickListener(null);
        Animator.crossFadeViews(termsPrivacyText, invalidEmailText);
    }

    /**
     * Opens an article for setting up items like terms of use and privacy policy.
     *
     * @param tag The tag for the article.
     */
    private void openSettingsArticle(String tag) {
        BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
        ArticleDetailParams articleDetailParams = new ArticleDetailParams.Builder().tag(tag).displayPublicationDate(false).hideBanner(true).showSharingIcon(false).build();
        UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(baseActivity, articleDetailParams);
    }

    /**
     * Resets the views and displays nothing more.
     */
    private void resetViews() {
        UiHelper.tintDrawable(ContextCompat.getColor(getContext(), R.color.default_general_light_color), emailEditText.getBackground());
        Animator.fadeOutView(invalidEmailText);
        subscribeText.setTextColor(greyColor);
        Animator.fadeOutView(termsPrivacyText);
        // Neutral state: no error shown, no terms text, and subscribe disabled.
        subscribeText.setOnClickListener(null);
    }

    /**
     * Triggers when something is typed in the {@link #emailTextWatcher} and then validates the input.
     *
     * @param s The typed string.
     */
    private void onEmailChanged(String s) {
        // Three states. A full valid address enables subscribing. Empty or plausibly partial input
        // resets to neutral. Anything else shows the error.
        if (isEmailValid(s)) {
            validationError = false;
            displayEmailValid();
        } else if (areEmailGroupsValid(s) || TextUtils.isEmpty(s)) {
            validationError = false;
            resetViews();
        } else {
            // Tracking runs once per stretch of invalid input, and only with an article bound. The
            // flag clears when the input becomes valid or neutral.
            if (!validationError && article != null) {
                validationError = true;
                trackNewsletterEvent(false);
            }
            displayEmailInvalid();
        }
    }

    /**
     * Binds the email and the {@link Article}.
     *
     * @param email   The user input email address.
     * @param article The related article.
     */
    public void bind(String email, Article article) {

        // Once subscribed, only the success view is shown and no listeners or text are set.
        if (UclPreferences.isNewsletterSubscribed(getContext())) {
            subscriptionSuccess.setVisibility(View.VISIBLE);
            subscriptionViewGroup.setVisibility(View.GONE);
        } else {
            this.article = article;
            emailEditText.setOnFocusChangeListener(onEmailEditTextFocusChangeListener);
            // The text is set before this bind adds the watcher, and the restored email is then
            // validated directly.
            emailEditText.setText(email);
            // Stays hidden until the focus listener fades it in.
            subscribeText.setVisibility(View.GONE);
            setTermsAndPrivacyText();
            onEmailChanged(email);
            emailEditText.addTextChangedListener(emailTextWatcher);
        }
    }

    @Nullable
    public EditText getEmailEditText() {
        return emailEditText;
    }
}
