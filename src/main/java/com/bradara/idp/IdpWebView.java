/*
 * A WebView that hosts the web login and profile screens. It builds the page URL from shared Idp
 * settings and its own token fields, wires Gigya's web bridge for login, logout and field-change
 * events, and exposes a script interface that forwards screen-ready, request-close and error
 * messages to a WebViewLoginListener together with the view's id. Constructors only configure
 * settings and analytics. The caller sets the screen and token fields and then calls initBridge,
 * which attaches everything and loads the URL through updateWebView. Typed email and password
 * values are passed to IdpLoginHelper so they can be saved after login, and detaching the view
 * closes the behaviour-tracking session.
 */
package com.bradara.idp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaPluginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bradara.idp.analytics.BehaviourEvent;
import com.bradara.idp.analytics.IdpAnalyticsWebInterface;

import java.util.Map;

import okhttp3.HttpUrl;

public class IdpWebView extends WebView {

    public final int DELAY_FOR_BRIDGE_DETACHING = 2000;

    /**
     * Screen identifiers a caller can pass to setScreen; updateWebView sends the chosen one as the
     * screen query parameter and uses it to set the behaviour virtual path.
     */
    public static final String SCREEN_NAME_LOGIN = "login";
    public static final String SCREEN_NAME_LITE_REGISTRATION = "liteRegistration";
    public static final String SCREEN_NAME_UPDATE_PROFILE = "updateProfile";
    public static final String SCREEN_NAME_RESET_FORGOTTEN_PASSWORD = "resetForgottenPassword";
    public static final String SCREEN_NAME_DECLARE_FORGOTTEN_PASSWORD = "declareForgottenPassword";
    public static final String SCREEN_NAME_PRIVACY = "privacy";
    public static final String SCREEN_NAME_FAN_PREFERENCES = "fanPreferences";
    public static final String SCREEN_NAME_COMMUNICATION_PREFERENCES = "communicationPreferences";
    public static final String SCREEN_NAME_CHANGE_PASSWORD = "changePassword";
    public static final String SCREEN_NAME_VERIFICATION_SENT = "verificationSent";
    public static final String SCREEN_NAME_VERIFICATION_PENDING = "verificationPending";
    public static final String SCREEN_NAME_REGISTER = "register";
    public static final String SCREEN_NAME_PROFILE_MANDATORY_COMPLETION = "profileMandatoryCompletion";
    public static final String SCREEN_NAME_PROFILE_CONFIRMATION = "profileConfirmation";
    public static final String SCREEN_NAME_DECLARE_FORGOTTEN_PASSWORD_CONFIRMATION = "declareForgottenPasswordConfirmation";
    /**
     * Page script reaches postMessage through this global name, for example
     * AndroidMainMessageHandler.postMessage(json).
     */
    public static final String JAVASCRIPT_WEB_INTERFACE_NAME = "AndroidMainMessageHandler";
    public static final String TAG = IdpWebView.class.getCanonicalName();

    /**
     * Optional URL inputs; updateWebView appends each one that is non-empty, so they must be set
     * before initBridge or before a later updateWebView call.
     */
    public String passwordResetToken;
    public String registrationToken;
    public String errorCode;
    public String locale;
    public String uid;
    public String screen;
    public String uidSignature;
    public String signatureTimestamp;

    /**
     * Null until initBridge runs; destroyBridge and shouldOverrideUrlLoading both dereference it.
     */
    public IGigyaWebBridge<GigyaAccount> webBridge;

    /**
     * Every callback carries the Android view id, so one listener can serve several web views;
     * error, requestClose and ready also receive the parsed message object.
     */
    public interface WebViewLoginListener {
        void loadStart(int id, String url);

        void loadEnd(int id, String url);

        void error(int id, JsonObject event);

        void requestClose(int id, JsonObject event);

        void ready(int id, JsonObject event);
    }

    @Nullable
    public WebViewLoginListener webViewLoginListener;

    public IdpWebView(Context context) {
        super(context);
        init();
    }

    public IdpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IdpWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Remote debugging follows the app's debuggable flag. Mixed content is always refused, while
     * script, DOM storage, script-opened windows and third-party cookies are enabled for the
     * hosted screens.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        this.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setJavaScriptEnabled(true);

        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        // Locale is read from the shared Idp once, at construction; a later change needs setLocale
        // and then updateWebView.
        this.locale = Idp.getSharedInstance().getLocale();

        // The analytics script interface is registered only when a dispatcher exists; otherwise
        // page analytics calls have nothing to reach.
        if (Idp.getSharedInstance().getAnalyticsEventDispatcher() != null) {
            this.addJavascriptInterface(new IdpAnalyticsWebInterface(), "AndroidAnalyticsWebInterface");
        } else {
            Log.w(IdpWebView.TAG, "Not adding Firebase analytics, API Version: " + Build.VERSION.SDK_INT);
        }
        // Paired with webviewClosed in onDetachedFromWindow, which evaluates the events in
        // between.
        Idp.getSharedInstance().behavioursHelper.addEvent(BehaviourEvent.webviewOpened);
    }

    public void destroyBridge() {
        this.webBridge.detachFrom(this);
    }

    public String getErrorCode() { return this.errorCode; }

    public String getLocale() {
        return this.locale;
    }

    public String getPasswordResetToken() {
        return this.passwordResetToken;
    }

    public String getRegistrationToken() {
        return this.registrationToken;
    }

    public String getScreen() {
        return screen;
    }

    public String getSignatureTimestamp() {
        return this.signatureTimestamp;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUidSignature() {
        return this.uidSignature;
    }

    /**
     * Order matters: the bridge is created and attached, the script interface and client are
     * installed, and only then does updateWebView load the page, so early page events have
     * handlers.
     */
    public void initBridge(Activity activity) {
        this.webBridge = Gigya.getInstance(GigyaAccount.class)
                .createWebBridge();

        this.webBridge.attachTo(this, new GigyaPluginCallback<GigyaAccount>() {
            // Both listeners are read once when the callback is built; a listener registered later
            // with Idp is not seen by this bridge.
            public final IdpEventListener eventListener = Idp.getSharedInstance()
                    .getEventListener();
            public final IdpEventListener rnEventListener = Idp.getSharedInstance()
                    .getRnEventListener();

            @Override
            public void onAfterScreenLoad(@NonNull GigyaPluginEvent event) {
                Log.d(TAG, "Ready!");
                if (rnEventListener != null) {
                    rnEventListener.onReady();
                }
                if (eventListener != null) {
                    eventListener.onReady();
                }
            }

            @Override
            public void onLogin(@NonNull GigyaAccount account) {
                // Delegated so that web logins and native logins run the same post-login steps,
                // including the Smart Lock save.
                Idp.getSharedInstance().loginHelper.handleIdpLogin(account);
            }

            @Override
            public void onLogout() {
                Log.d(TAG, "Logout");
                if (rnEventListener != null) {
                    rnEventListener.onLogout();
                }
                if (eventListener != null) {
                    eventListener.onLogout();
                }
            }

            @Override
            public void onFieldChanged(@NonNull GigyaPluginEvent event) {
                JsonObject json = new JsonParser().parse(event.asJson()).getAsJsonObject();
                JsonElement field = json.get("field");
                JsonElement value = json.get("value");

                String emptyString = "";
                String profileField = (field != null && !field.isJsonNull()) ? field.getAsString() : emptyString;
                String profileValue = (value != null && !value.isJsonNull()) ? value.getAsString() : emptyString;

                boolean isUserName = profileField.equals("loginID") || profileField.equals("email");

                // Email field
                if (isUserName) {
                    Idp.getSharedInstance().loginHelper.updateUserCurrentEmail(profileValue);
                }
                // Password field
                else if (profileField.equals("password")) {
                    Idp.getSharedInstance().loginHelper.updateUserCurrentPassword(profileValue);
                }
            }
        }, null);

        this.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String payload) {
                try {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject parsedEvent = jsonParser.parse(payload).getAsJsonObject();
                    JsonElement nameElement = parsedEvent.get("name");
                    // A missing name logs as "null" and matches none of the handled events.
                    String name = (nameElement != null && !nameElement.isJsonNull()) ? nameElement.getAsString() : "null";
                    Log.d(IdpWebView.TAG, "Received event : \"" + name + "\"");

                    // web has been loaded
                    if ("screen-ready".equals(name)) {
                        if (webViewLoginListener != null) {
                            webViewLoginListener.ready(IdpWebView.this.getId(), parsedEvent);
                        }
                    }

                    // request to close
                    if ("request-close".equals(name)) {
                        if (webViewLoginListener != null) {
                            webViewLoginListener.requestClose(IdpWebView.this.getId(), parsedEvent);
                        }
                    }

                    // error events
                    if ("error".equals(name)) {
                        if (webViewLoginListener != null) {
                            webViewLoginListener.error(IdpWebView.this.getId(), parsedEvent);
                        }
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Error processing the event " + payload);
                    Log.e(TAG, "The event will be ignored");
                    Log.e(TAG, ex.toString());
                }
            }
        }, JAVASCRIPT_WEB_INTERFACE_NAME);

        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webViewLoginListener != null) {
                    webViewLoginListener.loadEnd(IdpWebView.this.getId(), url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (webViewLoginListener != null) {
                    webViewLoginListener.loadStart(IdpWebView.this.getId(), url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                // True means the bridge consumed the URL and the WebView does not navigate; false
                // lets the load continue.
                return webBridge.invoke(url);
            }
        });

        updateWebView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Evaluation runs before reset so the closing event is included, and the next web view
        // starts with an empty event list.
        Idp.getSharedInstance().behavioursHelper.addEvent(BehaviourEvent.webviewClosed);
        Idp.getSharedInstance().behavioursHelper.evaluate();
        Idp.getSharedInstance().behavioursHelper.reset();
    }

    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPasswordResetToken(String passwordResetToken) {
        this.passwordResetToken = passwordResetToken;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    /**
     * Setters only store values; the page does not change until updateWebView runs again.
     */
    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUidSignature(String uidSignature) {
        this.uidSignature = uidSignature;
    }

    public void setSignatureTimestamp(String signatureTimestamp) {
        this.signatureTimestamp = signatureTimestamp;
    }

    public void setWebViewLoginListener(@Nullable WebViewLoginListener webViewLoginListener) {
        this.webViewLoginListener = webViewLoginListener;
    }

    public WebView updateWebView() {
        String baseWebUrl = Idp.getSharedInstance().getBaseUrl();

        if (baseWebUrl == null) {
            // Thrown when the shared Idp has no base URL configured.
            throw new IllegalArgumentException("No URL found for the webview. Did you forget to initialise the IDP SDK in React Native?");
        }

        String screen = getScreen();

        HttpUrl.Builder urlBuilder = HttpUrl.parse(baseWebUrl).newBuilder()
                .addQueryParameter("locale", getLocale())
                .addQueryParameter("screen", screen)
                .addQueryParameter("key", Idp.getSharedInstance().getApiKey())
                .addQueryParameter("domain", Idp.getSharedInstance().getApiDomain());

        Idp.getSharedInstance().behavioursHelper.setCurrentVirtualPathFromScreen(screen);

        // TextUtils.isEmpty skips both null and "" values, so unset tokens add no parameter.
        if (!TextUtils.isEmpty(getRegistrationToken())) {
            urlBuilder.addQueryParameter("regToken", getRegistrationToken());
        }

        if (!TextUtils.isEmpty(getErrorCode())) {
            urlBuilder.addQueryParameter("errorCode", getErrorCode());
        }

        if (!TextUtils.isEmpty(getPasswordResetToken())) {
            urlBuilder.addQueryParameter("pwrt", getPasswordResetToken());
        }

        if (!TextUtils.isEmpty(getUid())) {
            urlBuilder.addQueryParameter("uid", getUid());
        }

        if (!TextUtils.isEmpty(getUidSignature())) {
            urlBuilder.addQueryParameter("uidSignature", getUidSignature());
        }

        if (!TextUtils.isEmpty(getSignatureTimestamp())) {
            urlBuilder.addQueryParameter("signatureTimestamp", getSignatureTimestamp());
        }

        // Extra parameters are appended last; a key that repeats one above adds a second
        // occurrence instead of replacing it.
        for (Map.Entry<String, String> entry : Idp.getSharedInstance().getAdditionalWebviewParameters().entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }

        this.loadUrl(urlBuilder.build().toString());

        // Returns this view so callers can chain further calls.
        return this;
    }
}
