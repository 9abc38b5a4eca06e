package com.bradara.mps.sdk.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.bradara.mps.sdk.MPSApiClient;
import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.model.MPSUserSettings;
import com.bradara.mps.sdk.ui.callback.MPSConfirmEmailSentResponseCallback;
import com.bradara.mps.sdk.ui.callback.MPSDefaultResponseCallback;

/**
 * Fragment that indicate to users that they got activating / change / forgotten password email.
 * <p/>
 * Instances of this fragment should be created using static factory method {@link #newInstance(String, String, String, int)}.
 */
public class MPSConfirmEmailSentFragment extends MPSBaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_EMAIL = "email";
    private static final String ARG_PASSWORD = "password";
    private static final String ARG_TITLE_ID = "titleId";
    private static final String ARG_CALLBACK_URI = "callbackUri";

    private String email;
    private String password;
    private String callbackUri;
    private int titleId;
    private TextView titleTextView;
    private TextView emailTextView;
    private TextView infoTextView;
    private TextView checkButton;
    private TextView resendButton;

    public MPSConfirmEmailSentFragment() {
        // Required empty public constructor
    }

    /**
     * Static factory method for new instances of this fragment
     *
     * @param email       Email where notification is being sent
     * @param password    Password used while making a change to email
     * @param callbackUri URI that will be notified when operation is done
     * @param titleId     ID of String resource used as a title of the Fragment
     * @return rndered instance of this {@link MPSConfirmEmailSentFragment}.
     */
    public static MPSConfirmEmailSentFragment newInstance(String email, String password, String callbackUri, int titleId) {
        // Values travel in the arguments Bundle, and onCreate reads them back from there.
        MPSConfirmEmailSentFragment fragment = new MPSConfirmEmailSentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        args.putString(ARG_PASSWORD, password);
        args.putString(ARG_CALLBACK_URI, callbackUri);
        args.putInt(ARG_TITLE_ID, titleId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayoutId() {
        return R.layout.mps_sdk_fragment_confirm_email_sent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getToolbarTitle() {
        // titleId is set in onCreate, which runs before onViewCreated asks for the toolbar title.
        // It is 0 when no arguments were given.
        return titleId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always sets arguments. callbackUri must be non-null, since setDataToViews
        // and the resend click both call contains on it.
        if (getArguments() != null) {
            email = getArguments().getString(ARG_EMAIL);
            password = getArguments().getString(ARG_PASSWORD);
            callbackUri = getArguments().getString(ARG_CALLBACK_URI);
            titleId = getArguments().getInt(ARG_TITLE_ID);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkButton = (TextView) view.findViewById(R.id.btn_check_details);
        resendButton = (TextView) view.findViewById(R.id.btn_resend_email);
        titleTextView = (TextView) view.findViewById(R.id.tv_sent_email_title);
        emailTextView = (TextView) view.findViewById(R.id.tv_sent_email_to);
        infoTextView = (TextView) view.findViewById(R.id.tv_sent_email_info);

        setDataToViews();
        setActionsToButtons();
    }

    /**
     * Displays texts in Views.
     * <p/>
     * If {@link #callbackUri} contains '{@link R.string#mps_sdk_app_uri_host_reset_password}' then instead of email address
     * generic information is displayed. Otherwise there is exact information about destination address.
     */
    private void setDataToViews() {
        // This is a substring match on the reset-password host. Only this branch replaces the
        // title and info texts; otherwise they keep the layout's text.
        if (callbackUri.contains(getString(R.string.mps_sdk_app_uri_host_reset_password))) {
            titleTextView.setText(R.string.mps_sdk_label_email_sent);
            emailTextView.setText(R.string.mps_sdk_label_check_your_email);
            infoTextView.setText(R.string.mps_sdk_label_open_the_email);
        } else {
            // The email is formatted into the string resource, and any HTML markup in that
            // resource is rendered as spans.
            Spanned mailBoldSpanned = Html.fromHtml(getString(R.string.mps_sdk_label_sent_email_text, email),
                    null, null);
            emailTextView.setText(mailBoldSpanned, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Sets OnclickListeners for "Check details" and "Re-send email" buttons.
     */
    private void setActionsToButtons() {
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getController().popFragment();
            }
        });

        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of checks matters. Change-email is tested before reset-password, and
                // any URI matching neither is treated as a registration resend.
                if (callbackUri.contains(getString(R.string.mps_sdk_app_uri_host_change_email))) {
                    attemptResendChangeEmail();
                } else if (callbackUri.contains(getString(R.string.mps_sdk_app_uri_host_reset_password))) {
                    attemptResendForgottenPasswordEmail();
                } else {
                    attemptResendRegistrationEmail();
                }
            }
        });
    }

    private void attemptResendRegistrationEmail() {
        MPSApiClient.resendEmail(email, callbackUri, getResendEmailResponseCallback());
    }

    private void attemptResendChangeEmail() {
        // Resending for a change of email re-submits the account settings with the stored email
        // and password. This is the only place the password argument is used.
        MPSUserSettings settings = new MPSUserSettings(email, password, null);
        settings.setCallerUri(callbackUri);
        MPSApiClient.updateUserAccountSettings(settings, getResendEmailResponseCallback());
    }

    private void attemptResendForgottenPasswordEmail() {
        MPSApiClient.requestNewPassword(email, callbackUri, getResendEmailResponseCallback());
    }

    private MPSDefaultResponseCallback<Void> getResendEmailResponseCallback() {
        // All three resend paths share the same callback and confirmation message.
        return new MPSConfirmEmailSentResponseCallback(getController(), R.string.mps_sdk_dialog_message_resend_confirmation_email);
    }
}
