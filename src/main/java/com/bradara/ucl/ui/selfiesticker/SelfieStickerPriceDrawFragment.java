/*
 * Full-screen prize draw prompt shown over the selfie result. It asks the user to register or log
 * in, or to continue if already logged in, and then records them as a participant through
 * FirebaseHelper. Register and login open the MPS activities under one request code, and
 * onActivityResult adds the participant once the user returns logged in with an OK result. While
 * the participation call runs, the buttons fade out and a spinner fades in. Success notifies the
 * close listener and dismisses the prompt; failure shows a retry message and restores the buttons
 * if that message is dismissed without a retry.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.b.p;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.a_2;

import com.bradara.mps.sdk.ui.activities.MPSLoginActivity;
import com.bradara.mps.sdk.ui.activities.MPSRegisterActivity;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.FirebaseHelper;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.android.core.util.Animator;

public class SelfieStickerPriceDrawFragment extends p implements FirebaseHelper.SelfieParticipationCallback {

    /**
     * Shared by the register and login activities, so onActivityResult cannot tell which one
     * returned and treats both alike.
     */
    private static final int MPS_REQUEST_CODE = 3;

    public interface OnPrizeDrawCloseListener {
        void onPrizeDrawDismiss();
    }

    ImageButton closeImageButton;
    TextView priceDrawTitle;
    TextView registerButton;
    Button logInAndContinueButton;
    ProgressBar loadingSpinner;

    ViewGroup controlViewGroup;

    /**
     * Pixel height set by the view binder, used for the control group when the user is not logged
     * in.
     */
    int priceDrawControlHeight;

    /**
     * Holds a single listener, which is cleared after it fires, so the skip and success paths
     * never notify it twice.
     */
    private OnPrizeDrawCloseListener onPrizeDrawCloseListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelling is turned off, so the dialog closes through the close button or a successful
        // participation, the two paths that notify the listener.
        setStyle(0, R.style.FullScreenDialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selfie_sticker_price_draw, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a_2.a(this, view);

        // Logged-in users get a single continue button in a wrap-content control group. Others get
        // register and login buttons in a group with the fixed height from the binder.
        if(MPSHelper.isUserLoggedIn()) {
            registerButton.setVisibility(View.GONE);
            priceDrawTitle.setText(R.string.selfie_sticker_prize_draw_title_logged);
            logInAndContinueButton.setText(R.string.selfie_sticker_prize_continue);
            logInAndContinueButton.setOnClickListener(onContinueClickListener);
            controlViewGroup.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            priceDrawTitle.setText(R.string.selfie_sticker_prize_draw_title);
            registerButton.setOnClickListener(onRegisterButtonClickListener);
            logInAndContinueButton.setOnClickListener(onLoginClickListener);
            controlViewGroup.getLayoutParams().height = priceDrawControlHeight;
        }
        closeImageButton.setOnClickListener(onSkipClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        a_2.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the third screen label differs; it records whether the user is logged in when the
        // dialog resumes.
        if(MPSHelper.isUserLoggedIn()) {
            TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_selfie_sticker), getString(R.string.tracking_screen_prize_promo), getString(R.string.tracking_screen_registered));
        } else {
            TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_selfie_sticker), getString(R.string.tracking_screen_prize_promo), getString(R.string.tracking_screen_unregistered));
        }
    }

    private final View.OnClickListener onSkipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TealiumHelper.trackSelfieStickerEvent(getContext(), getContext().getString(R.string.tracking_event_prizes_skip));
            if(onPrizeDrawCloseListener != null) {
                onPrizeDrawCloseListener.onPrizeDrawDismiss();
                onPrizeDrawCloseListener = null;
            }
            dismiss();
        }
    };

    private final View.OnClickListener onRegisterButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TealiumHelper.trackSelfieStickerEvent(getContext(), getContext().getString(R.string.tracking_event_register));
            Intent intent = new Intent(getContext(), MPSRegisterActivity.class);
            startActivityForResult(intent, MPS_REQUEST_CODE);
        }
    };

    private final View.OnClickListener onLoginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TealiumHelper.trackSelfieStickerEvent(getContext(), getContext().getString(R.string.tracking_event_login));
            Intent intent = new Intent(getContext(), MPSLoginActivity.class);
            startActivityForResult(intent, MPS_REQUEST_CODE);
        }
    };

    private final View.OnClickListener onContinueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TealiumHelper.trackSelfieStickerEvent(getContext(), getContext().getString(R.string.tracking_event_continue));
            addSelfieParticipant();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (MPS_REQUEST_CODE == requestCode) {
            // Login state, not the result code, decides the outcome. A logged-in user is passed to
            // onUserLoggedIn whatever the code, but participation starts only on RESULT_OK. A user
            // still logged out is tracked as a failure whatever the code.
            if (MPSHelper.isUserLoggedIn()) {
                MPSHelper.onUserLoggedIn(getContext());
                if (Activity.RESULT_OK == resultCode) {
                    TealiumHelper.trackSelfieStickerEvent(getContext(), getContext().getString(R.string.tracking_event_mps_ok));
                    addSelfieParticipant();
                }
            } else {
                TealiumHelper.trackSelfieStickerEvent(getContext(), getContext().getString(R.string.tracking_event_mps_fail));
            }
        }
    }

    private void addSelfieParticipant() {
        // The widgets may already be null; then the animations are skipped, but the participation
        // request is still sent with this fragment as the callback.
        if(loadingSpinner != null && logInAndContinueButton != null && registerButton != null) {
            Animator.fadeOutView(logInAndContinueButton);
            Animator.fadeOutView(registerButton);
            Animator.fadeInView(loadingSpinner);
        }
        FirebaseHelper.addSelfieParticipant(getContext(), this);
    }

    @Override
    public void onParticipateSuccess() {
        if(onPrizeDrawCloseListener != null) {
            onPrizeDrawCloseListener.onPrizeDrawDismiss();
            onPrizeDrawCloseListener = null;
        }
        dismiss();
    }

    @Override
    public void onParticipateError() {
        i.a.a_2.d("New participant could not be saved");
        handleError();
    }

    private void handleError() {
        final View view = getView();

        // Without a view or a spinner there is nothing to show the message on or to restore, so
        // the error is dropped.
        if (view == null || loadingSpinner == null) {
            return;
        }

        Animator.fadeOutView(loadingSpinner);

        final Snackbar snackbar = Snackbar.a(view, R.string.newsletter_subscribing_error_message, 0);
        // A one-element array lets both anonymous listeners share a mutable flag, since a captured
        // local must be effectively final.
        final boolean[] retrying = {false};

        snackbar
                .a(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before retrying, so the dismissal callback below leaves the buttons
                        // hidden while the new attempt runs.
                        retrying[0] = true;
                        snackbar.c();
                        addSelfieParticipant();
                    }
                })
                .e(Color.WHITE)
                .a(new android.support.design.widget.b_2.a_2<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        // On dismissal without a retry, the login/continue button comes back, the
                        // register button returns only for logged-out users, and the spinner fades
                        // out. If any widget is missing, the restore is skipped.
                        if(retrying[0] || loadingSpinner == null || logInAndContinueButton == null || registerButton == null) {
                            return;
                        }

                        Animator.fadeInView(logInAndContinueButton);
                        if(!MPSHelper.isUserLoggedIn()) {
                            Animator.fadeInView(registerButton);
                        }
                        Animator.fadeOutView(loadingSpinner);
                    }
                })
                .b();
    }

    /**
     * Replaces any earlier listener; passing null lets the dialog close without notifying anyone.
     */
    public void setOnPrizeDrawCloseListener(OnPrizeDrawCloseListener onPrizeDrawCloseListener) {
        this.onPrizeDrawCloseListener = onPrizeDrawCloseListener;
    }
}
