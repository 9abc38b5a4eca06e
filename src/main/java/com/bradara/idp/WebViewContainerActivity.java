/*
 * Hosts the web login flow on one screen. The launching intent's extras style the toolbar and are
 * passed on as fragment arguments, and the activity then serves as the fragment's LoginListener. A
 * ready callback hides the progress overlay, and a success callback sets RESULT_OK and finishes.
 * Opening and closing are recorded as behaviour events on the shared Idp instance, which is
 * evaluated and reset on destroy. Runtime permission results go to the Gigya plugin fragment
 * wherever it sits in the fragment tree.
 */
package com.bradara.idp;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gigya.android.sdk.ui.plugin.GigyaPluginFragment;
import com.google.gson.JsonObject;
import com.bradara.idp.analytics.BehaviourEvent;

public class WebViewContainerActivity extends AppCompatActivity implements WebViewContainerFragment.LoginListener {

    public static final int REQUEST_CODE = 3456;

    public static final String TOOLBAR_COLOR_KEY = "toolbar_color_key";

    public static final String BACK_ARROW_COLOR_KEY = "back_arrow_color_key";

    public static final String SCREEN_KEY = "screen";

    public static final String REGISTRATION_TOKEN_KEY = "registration_token";

    public static final String PASSWORD_RESET_TOKEN_KEY = "password_reset_token";

    public static final String ERROR_CODE_KEY = "error_code";

    public static final String UID = "uid";

    public static final String UID_SIGNATURE = "uid_signature";

    public static final String SIGNATURE_TIMESTAMP = "signature_timestamp";

    /**
     * Bundle.getInt returns 0 for a missing key, so 0 means "not set". A caller that omits
     * TOOLBAR_COLOR_KEY keeps the theme background, and a fully transparent 0x00000000 color can
     * never be applied. getSupportActionBar is non-null below only because setSupportActionBar
     * runs first.
     */
    private void setupToolbar(final Bundle bundle) {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (bundle != null) {

            final int toolbarColor = bundle.getInt(TOOLBAR_COLOR_KEY);
            if (toolbarColor != 0) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(toolbarColor));
            }

            final int backArrowColor = bundle.getInt(BACK_ARROW_COLOR_KEY);
            // The navigation icon may be null, so it is checked before tinting. SRC_ATOP colors
            // the arrow's opaque pixels and keeps its shape.
            if (backArrowColor != 0 && toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().setColorFilter(backArrowColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view_container);

        final Bundle extras = getIntent().getExtras();

        setupToolbar(extras);

        String screen = null;
        String registrationToken = null;
        String passwordResetToken = null;
        String errorCode = null;
        String uid = null;
        String uidSignature = null;
        String signatureTimestamp = null;
        // With no extras every value stays null, and the fragment then falls back to its default
        // screen.
        if (extras != null) {
            screen = extras.getString(SCREEN_KEY);
            registrationToken = extras.getString(REGISTRATION_TOKEN_KEY);
            passwordResetToken = extras.getString(PASSWORD_RESET_TOKEN_KEY);
            errorCode = extras.getString(ERROR_CODE_KEY);
            uid = extras.getString(UID);
            uidSignature = extras.getString(UID_SIGNATURE);
            signatureTimestamp = extras.getString(SIGNATURE_TIMESTAMP);
        }

        // On recreation the FragmentManager restores the existing fragment with its arguments, so
        // adding another here would stack a second web view.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, WebViewContainerFragment.instance(screen, registrationToken, passwordResetToken, errorCode, uid, uidSignature, signatureTimestamp));
            transaction.commit();
        }

        // This runs on every onCreate, including recreation after a configuration change, while
        // the fragment is added only the first time.
        Idp.getSharedInstance().behavioursHelper.addEvent(BehaviourEvent.webviewOpened);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // This pairs with the opened event from onCreate. evaluate and reset run after the close
        // event is added, on every destroy, including configuration changes.
        Idp.getSharedInstance().behavioursHelper.addEvent(BehaviourEvent.webviewClosed);
        Idp.getSharedInstance().behavioursHelper.evaluate();
        Idp.getSharedInstance().behavioursHelper.reset();
    }

    // Forwards permission results to the Gigya plugin
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        GigyaPluginFragment gigyaPluginFragment = findPluginFragment(getSupportFragmentManager());
        if (gigyaPluginFragment != null) {
            gigyaPluginFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Depth-first search that checks each fragment before its children and returns the first
     * GigyaPluginFragment found, or null if there is none. It only descends into added fragments,
     * because getChildFragmentManager throws for a fragment that is not attached.
     */
    private GigyaPluginFragment findPluginFragment(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof GigyaPluginFragment) {
                return (GigyaPluginFragment) fragment;
            }
            if (fragment.isAdded()) {
                GigyaPluginFragment child = findPluginFragment(fragment.getChildFragmentManager());
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts exactly like the system back button, and returning true
        // marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void ready(JsonObject objectReturned) {
        FrameLayout progressContainer = findViewById(R.id.progressContainer);
        if (progressContainer != null) {
            progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(JsonObject objectReturned) {
        // An empty Intent goes with RESULT_OK, so the caller learns only that login succeeded and
        // the returned JSON is not passed on.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void error(JsonObject objectReturned) {

    }
}
