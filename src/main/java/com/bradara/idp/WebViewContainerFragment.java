/*
 * Hosts an IdpWebView, feeds it launch parameters, and turns its callbacks into the three-method
 * LoginListener that the host activity implements. instance() packs seven strings into arguments.
 * onViewCreated unpacks them, defaults the screen, applies each non-null value to the web view,
 * attaches the listener and starts the bridge with the activity. When the web view asks to close,
 * the outcome depends on whether the shared Idp instance reports a logged-in user. onDestroyView
 * drops the listener and tears down the bridge.
 */
package com.bradara.idp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

public class WebViewContainerFragment extends Fragment {

    public static final String SCREEN_KEY = "screen";

    public static final String REGISTRATION_TOKEN_KEY = "registration_token";

    public static final String PASSWORD_RESET_TOKEN_KEY = "password_reset_token";

    public static final String ERROR_CODE_KEY = "error_code";

    public static final String UID_KEY = "uid";

    public static final String UID_SIGNATURE_KEY = "uid_signature";

    public static final String SIGNATURE_TIMESTAMP_KEY = "signature_timestamp";

    public static final String DEFAULT_SCREEN = "login";

    @Nullable
    public LoginListener loginListener;

    @Nullable
    public IdpWebView idpWebView;

    /**
     * Null values are stored as they are. The key is then present, but getString returns null,
     * which onViewCreated treats the same as absent.
     */
    public static Fragment instance(String screen, String registrationToken, String passwordResetToken, String errorCode, String uid, String uidSignature, String timestamp) {
        Bundle bundle = new Bundle();
        bundle.putString(SCREEN_KEY, screen);
        bundle.putString(REGISTRATION_TOKEN_KEY, registrationToken);
        bundle.putString(PASSWORD_RESET_TOKEN_KEY, passwordResetToken);
        bundle.putString(ERROR_CODE_KEY, errorCode);
        bundle.putString(UID_KEY, uid);
        bundle.putString(UID_SIGNATURE_KEY, uidSignature);
        bundle.putString(SIGNATURE_TIMESTAMP_KEY, timestamp);

        Fragment fragment = new WebViewContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is bound only when the host activity implements LoginListener; otherwise no
        // callback reaches the activity.
        if (getActivity() instanceof LoginListener) {
            loginListener = (LoginListener) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view_container, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener keeps web view callbacks that arrive after teardown away from the
        // activity. onViewCreated binds it again if the view is recreated while the fragment stays
        // attached, because onAttach is not called again in that case.
        loginListener = null;
        if (idpWebView != null) {
            idpWebView.destroyBridge();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle arguments = getArguments();

        String screen = null;
        String registrationToken = null;
        String passwordResetToken = null;
        String errorCode = null;
        String uid = null;
        String uidSignature = null;
        String signatureTimestamp = null;
        if (arguments != null) {
            screen = arguments.getString(SCREEN_KEY);
            // A screen that is omitted or passed as null becomes DEFAULT_SCREEN. For example,
            // instance(null, ...) opens "login".
            screen = (screen == null) ? DEFAULT_SCREEN : screen;
            registrationToken = arguments.getString(REGISTRATION_TOKEN_KEY);
            passwordResetToken = arguments.getString(PASSWORD_RESET_TOKEN_KEY);
            errorCode = arguments.getString(ERROR_CODE_KEY);
            uid = arguments.getString(UID_KEY);
            uidSignature = arguments.getString(UID_SIGNATURE_KEY);
            signatureTimestamp = arguments.getString(SIGNATURE_TIMESTAMP_KEY);
        }

        idpWebView = view.findViewById(R.id.webview);

        // Each setter runs only for a supplied value, so omitted parameters leave the web view's
        // own values untouched.
        if (registrationToken != null) {
            idpWebView.setRegistrationToken(registrationToken);
        }

        if (passwordResetToken != null) {
            idpWebView.setPasswordResetToken(passwordResetToken);
        }

        if (errorCode != null) {
            idpWebView.setErrorCode(errorCode);
        }

        if (uid != null) {
            idpWebView.setUid(uid);
        }

        if (uidSignature != null) {
            idpWebView.setUidSignature(uidSignature);
        }

        if (signatureTimestamp != null) {
            idpWebView.setSignatureTimestamp(signatureTimestamp);
        }

        // setScreen needs no null guard because the screen was defaulted above. It could only get
        // null if the arguments bundle were missing, and instance() always sets one.
        idpWebView.setScreen(screen);

        if (getActivity() instanceof LoginListener) {
            loginListener = (LoginListener) getActivity();
        }

        idpWebView.setWebViewLoginListener(webViewLoginListener);

        // initBridge is called last, after every value and the listener are set, and it receives
        // the host activity rather than the fragment.
        idpWebView.initBridge(getActivity());
    }

    /**
     * There is one listener per fragment instance. Every callback ignores requestKey, and only
     * ready and requestClose are forwarded.
     */
    public final IdpWebView.WebViewLoginListener webViewLoginListener = new IdpWebView.WebViewLoginListener() {

        @Override
        public void ready(final int requestKey, final JsonObject objectReturned) {
            if (loginListener != null) {
                loginListener.ready(objectReturned);
            }
        }

        @Override
        public void requestClose(final int requestKey, final JsonObject objectReturned) {
            // The choice between success and error depends on the global login state, not on the
            // returned JSON. For example, a user who closes the web view without logging in
            // produces error.
            if (Idp.getSharedInstance().isLogged()) {
                if (loginListener != null) {
                    loginListener.success(objectReturned);
                }
            } else {
                if (loginListener != null) {
                    loginListener.error(objectReturned);
                }
            }
        }

        @Override
        public void error(final int requestKey, final JsonObject objectReturned) {
        }

        @Override
        public void loadStart(final int requestKey, final String objectReturned) {
        }

        @Override
        public void loadEnd(final int requestKey, final String objectReturned) {
        }
    };

    /**
     * Implemented by the host activity and picked up in onAttach and onViewCreated.
     */
    public interface LoginListener {

        void ready(JsonObject objectReturned);

        void success(JsonObject objectReturned);

        void error(JsonObject objectReturned);
    }
}
