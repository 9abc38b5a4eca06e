/*
 * Completes registration for a user who signed in through an identity provider, reusing the shared
 * profile form. The MPSIDPUser travels through the fragment arguments as a Serializable.
 * onViewCreated reads it back, shows the linked provider's name, fills and locks the email field,
 * and pre-fills the date and gender holders created by the base class. A confirm click builds an
 * MPSUserBasicProfile from the provider email and the form's date, gender, newsletter and country
 * values. It validates date, gender and country, and only then calls
 * MPSApiClient.registerWithIDPAccount.
 */
package com.bradara.mps.sdk.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bradara.mps.sdk.MPSApiClient;
import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.model.MPSUserBasicProfile;
import com.bradara.mps.sdk.ui.callback.MPSAuthResponseCallback;
import com.bradara.mps.sdk.ui.utils.MPSFieldValidator;

/**
 * Fragment used for completing third party account creation.
 * <p/>
 * Instances of this fragment should be created using static factory method {@link #newInstance(com.bradara.mps.sdk.idp.MPSIDPUser)}.
 */
public class MPSCreateIDPAccountFragment extends MPSBaseProfileFragment {

    private static final String ARG_IDP_USER = "idpuser";
    private CheckBox newsCheck;
    /**
     * Set only in onViewCreated when arguments exist; attemptSocialRegister reads its email and
     * sends it with the request, so that method relies on this field being set.
     */
    private MPSIDPUser IDPUser;

    public MPSCreateIDPAccountFragment() {
    }

    /**
     * Static factory method for new instances of this fragment.
     *
     * @param IDPUser
     * @return rendered instance of this {@link MPSCreateIDPAccountFragment}.
     */
    public static MPSCreateIDPAccountFragment newInstance(MPSIDPUser IDPUser) {
        MPSCreateIDPAccountFragment fragment = new MPSCreateIDPAccountFragment();
        Bundle args = new Bundle();
        // Passing the user in the arguments Bundle rather than only in a field keeps it available
        // when the system recreates the fragment from its arguments.
        args.putSerializable(ARG_IDP_USER, IDPUser);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs first so that the date and gender holders exist before the pre-fill below writes
        // into them.
        super.onViewCreated(view, savedInstanceState);
        Button confirmButton = (Button) view.findViewById(R.id.register_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptSocialRegister();
            }
        });

        TextView terms = (TextView) view.findViewById(R.id.tv_terms_and_conditions);
        terms.setText(Html.fromHtml(getString(R.string.mps_sdk_label_terms_and_conditions)));
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.football-org.example/termsconditions.html#jprint"));
                startActivity(i);
            }
        });
        newsCheck = (CheckBox) view.findViewById(R.id.news_check_box);

        if (getArguments() != null) {
            IDPUser = (MPSIDPUser) getArguments().getSerializable(ARG_IDP_USER);

            TextView accountLinkedTextView = (TextView) view.findViewById(R.id.tv_account_linked);
            // The provider name is picked by the type's index into this string array, so the array
            // order must match those indexes; an index past its end throws
            // ArrayIndexOutOfBoundsException.
            String[] idpProviders = getActivity().getResources().getStringArray(R.array.mps_sdk_array_idp_names);
            accountLinkedTextView.setText(getString(R.string.mps_sdk_label_account_linked,
                    idpProviders[IDPUser.getType().getIndex()]));
            // The provider's email is shown read-only; registration takes the email from IDPUser,
            // not from this field.
            EditText editText = (EditText) view.findViewById(R.id.et_email_address).findViewById(R.id.et_text_input);
            editText.setText(IDPUser.getEmail());
            editText.setEnabled(false);
            getDateHolder().setInputValue(IDPUser.getBirthDate());
            getGendersHolder().setGender(IDPUser.getGender());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayoutId() {
        return R.layout.mps_sdk_fragment_create_social_account;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getToolbarTitle() {
        return R.string.mps_sdk_toolbar_title_create_account;
    }

    /**
     * Gets input values from holders, form MPSUserBasicProfile and calls the validation method.
     * If all fields are valid, requests register for user using {@link MPSApiClient#registerWithIDPAccount(MPSIDPUser, MPSUserBasicProfile, com.bradara.mps.sdk.MPSCallback)}
     * with response callback {@link MPSAuthResponseCallback}.
     */
    private void attemptSocialRegister() {
        MPSUserBasicProfile userBasicProfile = new MPSUserBasicProfile();
        userBasicProfile.setEmail(IDPUser.getEmail());
        userBasicProfile.setBirthDate(getDateHolder().getInputValue());
        userBasicProfile.setGender(getGendersHolder().getGender());
        userBasicProfile.setMarketingNewsletter(newsCheck.isChecked());
        // As in the email form, terms acceptance is sent as true without reading a control.
        userBasicProfile.setTermsAndConditions(true);

        // The country code stays null until the user picks one in the base class's country dialog;
        // in that case validation rejects the form.
        if (getCountryCode() != null) {
            userBasicProfile.setCountryCode(getCountryCode());
        }

        // Email and passwords are not validated here, since the email comes from the provider and
        // no password is entered.
        if (checkAllFieldsAreValid(userBasicProfile)) {
            MPSAuthResponseCallback callback = new MPSAuthResponseCallback(getController(),
                    R.string.mps_sdk_dialog_message_register_account);

            MPSApiClient.registerWithIDPAccount(IDPUser, userBasicProfile, callback);
        }
    }

    /**
     * Validates all fields and shows an error if any field in form is invalid.
     *
     * @param mpsUserBasicProfile
     * @return true if all fields are valid, false otherwise
     */
    private boolean checkAllFieldsAreValid(MPSUserBasicProfile mpsUserBasicProfile) {
        // Checks stop at the first failure, so at most one error shows; for example, an invalid
        // birth date hides a missing country.
        boolean isValid = false;
        if (!MPSFieldValidator.isValidBirthDate(mpsUserBasicProfile.getBirthDate())) {
            getController().showError(R.string.mps_sdk_error_invalid_date_of_birth);
        } else if (!MPSFieldValidator.isValidGender(mpsUserBasicProfile.getGender())) {
            getController().showError(R.string.mps_sdk_error_invalid_gender);
        } else if (mpsUserBasicProfile.getCountryCode() == null) {
            getController().showError(R.string.mps_sdk_error_invalid_country);
        } else {
            isValid = true;
        }
        return isValid;
    }
}
