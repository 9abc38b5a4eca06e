/*
 * Builds the email-and-password registration form on top of the shared profile form, then
 * validates and submits it. The base class first sets up the date and gender holders and starts
 * loading the country picker. onViewCreated then finds this layout's own groups, wires the terms
 * link and the register button, and wraps the email and both password groups in holders. A
 * register click copies every holder's value into an MPSUserBasicProfile and runs a validation
 * chain that shows at most one error. Only when every check passes does it send the profile to
 * MPSApiClient.registerUser with a registration callback URL.
 */
package com.bradara.mps.sdk.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradara.mps.sdk.MPSApiClient;
import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.model.MPSUserBasicProfile;
import com.bradara.mps.sdk.ui.callback.MPSRegisterResponseCallback;
import com.bradara.mps.sdk.ui.utils.MPSFieldValidator;
import com.bradara.mps.sdk.ui.utils.MPSUserCallbackURLs;
import com.bradara.mps.sdk.ui.viewholder.MPSEditTextHolder;
import com.bradara.mps.sdk.ui.viewholder.MPSEmailHolder;
import com.bradara.mps.sdk.ui.viewholder.MPSPasswordHolder;

/**
 * Fragment that is used for create new MPS account.
 */
public class MPSCreateAccountFragment extends MPSBaseProfileFragment {

    /**
     * Holder ids 1, 5 and 10 differ from the base class's 15, 20 and 25, so each holder in the
     * form gets its own id.
     */
    private static final int EMAIL_ID = 1;
    private static final int PASSWORD_ID = 5;
    private static final int REPEAT_PASSWORD_ID = 10;
    /**
     * These groups are looked up in onViewCreated and handed to the holders built by the configure
     * methods; they stay null until then.
     */
    private ViewGroup emailGroup;
    private MPSEditTextHolder emailHolder;
    private ViewGroup passwordGroup;
    private MPSEditTextHolder passwordHolder;
    private ViewGroup repeatPasswordGroup;
    private MPSEditTextHolder repeatPasswordHolder;
    private CheckBox newsCheck;

    public MPSCreateAccountFragment() {
    }

    /**
     * Static factory method for new instances of this fragment
     *
     * @return rendered instance of class {@link MPSCreateAccountFragment}
     */
    public static MPSCreateAccountFragment newInstance() {
        return new MPSCreateAccountFragment();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call must run first: it sets the toolbar title, starts the country load and
        // creates the date and gender holders that attemptRegister later reads.
        super.onViewCreated(view, savedInstanceState);
        emailGroup = (ViewGroup) view.findViewById(R.id.et_email_address);
        passwordGroup = (ViewGroup) view.findViewById(R.id.et_password);
        repeatPasswordGroup = (ViewGroup) view.findViewById(R.id.et_repeat_password);
        newsCheck = (CheckBox) view.findViewById(R.id.news_check_box);

        TextView terms = (TextView) view.findViewById(R.id.tv_terms_and_conditions);
        terms.setText(Html.fromHtml(getString(R.string.mps_sdk_label_terms_and_conditions)));
        // Tapping the terms text opens its page through an ACTION_VIEW intent, handled by
        // whichever app on the device accepts that link.
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.football-org.example/termsconditions.html#jprint"));
                startActivity(i);
            }
        });

        Button registerButton = (Button) view.findViewById(R.id.register_button);
        // Registration is attempted only on this click; nothing is validated while the user types.
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptRegister();
            }
        });

        // The holders are built after the click listener is set, but a click is handled only after
        // this method returns, so attemptRegister finds them already created.
        configureEmail();
        configurePassword();
        configureRepeatPassword();
    }

    /**
     * @inheritDoc
     */
    @Override
    protected int getLayoutId() {
        return R.layout.mps_sdk_fragment_create_account;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getToolbarTitle() {
        return R.string.mps_sdk_toolbar_title_create_account;
    }

    /**
     * Configures email holder group used in this fragment with holder methods.
     */
    private void configureEmail() {
        emailHolder = new MPSEmailHolder(emailGroup, R.string.mps_sdk_label_email_edit_text,
                R.string.mps_sdk_hint_email);
        emailHolder.configure();
        emailHolder.setId(EMAIL_ID);
    }

    /**
     * Configures password holder group used in this fragment with holder methods.
     */
    private void configurePassword() {
        passwordHolder = new MPSPasswordHolder(passwordGroup, R.string.mps_sdk_label_password_edit_text,
                R.string.mps_sdk_hint_required);
        passwordHolder.configure();
        passwordHolder.setId(PASSWORD_ID);
    }

    /**
     * Configures repeat password holder group used in this fragment with holder methods.
     */
    private void configureRepeatPassword() {
        repeatPasswordHolder = new MPSPasswordHolder(repeatPasswordGroup,
                R.string.mps_sdk_label_verify_edit_text, R.string.mps_sdk_hint_required);
        repeatPasswordHolder.configure();
        repeatPasswordHolder.setId(REPEAT_PASSWORD_ID);
    }

    /**
     * Gets input values from holders, form MPSUserBasicProfile and calls the validation method.
     * If all fields are valid, requests register for user using {@link MPSApiClient#registerUser(MPSUserBasicProfile, String, com.bradara.mps.sdk.MPSCallback)}
     * with response callback {@link MPSRegisterResponseCallback}.
     */
    private void attemptRegister() {
        MPSUserBasicProfile userBasicProfile = new MPSUserBasicProfile();
        userBasicProfile.setEmail(emailHolder.getInputValue());
        userBasicProfile.setPassword(passwordHolder.getInputValue());
        userBasicProfile.setMarketingNewsletter(newsCheck.isChecked());
        // Terms acceptance is sent as true without reading any control; the only choice read from
        // a checkbox is the newsletter flag.
        userBasicProfile.setTermsAndConditions(true);
        userBasicProfile.setBirthDate(getDateHolder().getInputValue());
        userBasicProfile.setGender(getGendersHolder().getGender());

        // getCountryCode stays null until a pick from the country dialog comes back through the
        // base class's onActivityResult, so the field is left unset and validation rejects the
        // form.
        if (getCountryCode() != null) {
            userBasicProfile.setCountryCode(getCountryCode());
        }

        // Nothing is sent when validation fails; the user sees the single error raised in
        // checkAllFieldsAreValid and can correct the form.
        if (checkAllFieldsAreValid(userBasicProfile)) {
            // The callback URL is computed once and passed to both the response callback and the
            // request, so both see the same value.
            String callbackURL = MPSUserCallbackURLs.getRegistrationCallbackUrl(getActivity());
            MPSRegisterResponseCallback callback = new MPSRegisterResponseCallback(getController(),
                    userBasicProfile.getEmail(), callbackURL);

            MPSApiClient.registerUser(userBasicProfile, callbackURL, callback);
        }
    }

    /**
     * Validates all fields and shows an error if any field in form is invalid.
     *
     * @param mpsUserBasicProfile
     * @return true if all fields are valid, false otherwise
     */
    private boolean checkAllFieldsAreValid(MPSUserBasicProfile mpsUserBasicProfile) {
        // Checks run in form order and stop at the first failure, so only one error shows per
        // click; for example, a bad email together with a short password reports only the invalid
        // email.
        boolean allFieldsAreValid = false;
        if (!MPSFieldValidator.isEmailValid(mpsUserBasicProfile.getEmail())) {
            getController().showError(R.string.mps_sdk_error_invalid_email);
        } else if (!MPSFieldValidator.isPasswordValid(mpsUserBasicProfile.getPassword())) {
            getController().showError(R.string.mps_sdk_error_password_to_short);
        } else if (!MPSFieldValidator.isTheSameString(passwordHolder.getInputValue(),
                repeatPasswordHolder.getInputValue())) {
            getController().showError(R.string.mps_sdk_error_password_do_not_match);
        } else if (!MPSFieldValidator.isValidBirthDate(mpsUserBasicProfile.getBirthDate())) {
            getController().showError(R.string.mps_sdk_error_invalid_date_of_birth);
        } else if (!MPSFieldValidator.isValidGender(mpsUserBasicProfile.getGender())) {
            getController().showError(R.string.mps_sdk_error_invalid_gender);
        } else if (mpsUserBasicProfile.getCountryCode() == null) {
            getController().showError(R.string.mps_sdk_error_invalid_country);
        } else {
            allFieldsAreValid = true;
        }

        return allFieldsAreValid;
    }
}
