/*
 * Shows a finished selfie sticker and offers back, share and prize-draw actions. When the jersey,
 * name and position are all present on a new sticker, the photo sits under a frame filled with
 * those values and, for club jerseys, a team logo that replaces a placeholder once loaded;
 * otherwise the image is shown alone in the frame view. Two flags, isPrizeDrawOpen and
 * showWinnerAnnouncementDate, coordinate the prize-draw dialog, screen tracking and a one-time
 * winner-date snackbar. A preference listener is active between onResume and onPause so a change
 * in participant status updates the win-tickets button. Each onStop renders the share group to an
 * image and stores its Uri with the jersey name.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.ImageHelper;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.model.Settings;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.article.ArticleDetailFragmentBuilder;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.helper.ShareHelper;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey;
import com.bradara.ucl.ui.selfiesticker.jersey.ClubJersey;
import com.bradara.ucl.ui.selfiesticker.jersey.GenericJersey;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@FragmentWithArgs
public class SelfieStickerResultFragment extends BaseFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener,
        TeamLogoLoader.TeamLogoTargetCallback,
        SelfieStickerPriceDrawFragment.OnPrizeDrawCloseListener {

    /**
     * Stays null when the builder never set it, which sends onViewCreated to the plain-image
     * branch.
     */
    @Arg(required = false, bundler = ParcelerArgsBundler.class)
    BaseJersey baseJersey;

    /**
     * Only required argument; injectArguments throws IllegalStateException if it is absent.
     */
    @Arg
    Uri imageUri;

    @Arg(required = false)
    String name;

    @Arg(required = false)
    String fieldPosition;

    /**
     * One-shot request for the winner-date snackbar; checkSelfiePlayingStatus clears it once the
     * snackbar is shown.
     */
    @Arg(required = false)
    boolean showWinnerAnnouncementDate = false;

    @Arg(required = false)
    boolean fromHomefeed = false;

    ImageView pictureImageView;

    ImageButton backButton;

    SelfieFrameImageView selfieFrameImageView;

    ImageButton shareButton;

    ViewGroup shareViewGroup;

    TextView winTicketsInfoButton;

    View sponsorView;

    /**
     * Cast to BitmapDrawable in onViewCreated, so it must be a bitmap resource.
     */
    Drawable clubPlaceHolder;

    /**
     * Held so the terms-and-conditions span can dismiss the dialog before opening the article.
     */
    private AlertDialog alertDialog;

    /**
     * While true, trackScreen does nothing and the snackbar is held back; onPrizeDrawDismiss
     * clears it.
     */
    private boolean isPrizeDrawOpen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selfie_sticker_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any missing piece, or a sticker reopened from the homefeed, shows the image alone in the
        // frame view and hides the separate photo and the sponsor.
        if (fromHomefeed || TextUtils.isEmpty(fieldPosition) || TextUtils.isEmpty(name) || baseJersey == null) {
            selfieFrameImageView.setImageURI(imageUri);
            pictureImageView.setVisibility(View.GONE);
            sponsorView.setVisibility(View.GONE);
        } else {
            // The photo gets its own view and the frame view is drawn over it with the player's
            // details.
            pictureImageView.setImageURI(imageUri);

            if (baseJersey instanceof ClubJersey) {
                selfieFrameImageView.setImageResource(R.drawable.bg_selfie_frame_logo);
                // Club frames take the jersey display name as a third value; generic frames get
                // only name and position, and any other jersey type leaves the frame view empty.
                selfieFrameImageView.fillFrame(name, fieldPosition, baseJersey.getDisplayName());
                // The placeholder is drawn immediately; onSuccessTeamLogoLoaded swaps in the real
                // logo when loading finishes.
                selfieFrameImageView.addPlaceHolderClubLogo(((BitmapDrawable) clubPlaceHolder).getBitmap());

                // Load club logo
                TeamLogoLoader.load(((ClubJersey) baseJersey).getTeamTeaser())
                        .withSize(TeamLogoLoader.Size.MEDIUM)
                        .into(parentActivity, this);

            } else if (baseJersey instanceof GenericJersey) {
                selfieFrameImageView.setImageResource(R.drawable.bg_selfie_frame_no_panel);
                selfieFrameImageView.fillFrame(name, fieldPosition);
            }
        }

        backButton.setOnClickListener(onBackClickListener);
        shareButton.setOnClickListener(onShareClickListener);

        // Arriving with the snackbar requested makes the fragment act as if a draw dialog were
        // open, so tracking and the snackbar wait until onPrizeDrawDismiss.
        isPrizeDrawOpen = showWinnerAnnouncementDate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so preference changes update the button only
        // while the fragment is resumed.
        Preferences.registerPreferencesChangeListener(getContext(), this);

        // Runs before trackScreen; both read the participant flag, and the button state is
        // refreshed on every return to the screen.
        checkSelfiePlayingStatus();

        trackScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        Preferences.unregisterPreferencesChangeListener(getContext(), this);
    }

    @Override
    public void onStop() {
        // Renders the views to an image before super.onStop, while they are still bound and laid
        // out.
        saveResultSelfieImage();
        super.onStop();
    }

    @Override
    public void onSuccessTeamLogoLoaded(Bitmap bitmap) {
        // The logo may arrive after the fragment is detached or its views are unbound; in that
        // case it is dropped.
        if (isAdded() && selfieFrameImageView != null) {
            selfieFrameImageView.addClubLogo(bitmap);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the participant flag affects this screen; other keys are ignored.
        if ("PREF_SELFIE_PARTICIPANT_IS_PLAYING_FOR_PRIZES".equals(key)) {
            checkSelfiePlayingStatus();
        }
    }

    @Override
    public void onPrizeDrawDismiss() {
        if(isAdded()) {
            // Clearing the flag first lets the two calls below do their deferred work: after the
            // user joins the draw, showWinnerAnnouncementDate is still true from the tap, so the
            // snackbar now appears once.
            isPrizeDrawOpen = false;
            trackScreen();
            checkSelfiePlayingStatus();
        }
    }

    private final View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The exit is tracked even when no MainActivity is found; only the back-stack pop
            // needs it.
            MainActivity mainActivity = ContextHelper.getMainActivity(getActivity());

            if (fromHomefeed) {
                TealiumHelper.trackSelfieStickerEvent(parentActivity, getContext().getString(R.string.tracking_event_saved_selfie_exit));
            } else {
                TealiumHelper.trackSelfieStickerEvent(parentActivity, getContext().getString(R.string.tracking_event_result_exit));
            }

            if (mainActivity != null) {
                mainActivity.popBackStack();
            }
        }
    };

    private final View.OnClickListener onClickWinTicketsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MainActivity mainActivity = ContextHelper.getMainActivity(getActivity());

            if (mainActivity != null) {
                TealiumHelper.trackSelfieStickerEvent(parentActivity, getContext().getString(R.string.tracking_event_result_tickets));
                // Both flags are set: the first holds back tracking and the snackbar while the
                // dialog is up, the second queues the snackbar for when it closes and the user is
                // a participant.
                isPrizeDrawOpen = true;
                showWinnerAnnouncementDate = true;
                SelfieStickerPriceDrawFragment selfieStickerPriceDrawFragment = new SelfieStickerPriceDrawFragment();
                selfieStickerPriceDrawFragment.setOnPrizeDrawCloseListener(SelfieStickerResultFragment.this);
                selfieStickerPriceDrawFragment.show(mainActivity.getSupportFragmentManager(), null);
            }
        }
    };

    private final View.OnClickListener onInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no login or an empty email the tap does nothing.
            if (MPSHelper.isUserLoggedIn()) {
                String userEmail = MPSHelper.getUserEmail();

                if (!TextUtils.isEmpty(userEmail)) {
                    TealiumHelper.trackSelfieStickerEvent(parentActivity, getContext().getString(R.string.tracking_event_draw_info));
                    String subHintText = getContext().getString(R.string.selfie_sticker_result_dialog_playing_terms_and_conditions);
                    SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.selfie_sticker_result_dialog_playing_for_prizes_message));
                    // Start recorded before appending, so the span covers exactly the terms text;
                    // with a 40-character message and 20-character terms it spans 40 to 60.
                    int subStart = ssb.length();
                    ssb.append(subHintText);
                    ssb.setSpan(onTermsAndConditionsClickListener, subStart, subStart + subHintText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Append email address after terms and conditions
                    ssb.append("\n");
                    // Two line breaks leave a blank line before the email line.
                    ssb.append("\n");
                    ssb.append(getString(R.string.selfie_sticker_result_dialog_playing_for_prizes_as, userEmail));

                    // Stored so the terms span can close it.
                    alertDialog = UiHelper.alertDialogCreator(parentActivity,
                            getString(R.string.selfie_sticker_result_dialog_playing_for_prizes_title),
                            ssb,
                            getString(R.string.onboarding_done),
                            null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            },
                            null);
                }
            }
        }
    };

    private final ClickableSpan onTermsAndConditionsClickListener = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // The dialog is dismissed first, so the article does not open underneath it.
            if (alertDialog != null) {
                alertDialog.dismiss();
            }

            Settings settings = SettingsHelper.getSettings(parentActivity);
            String termsAndConditionsTitle = null;

            // With no SETTINGS content or an empty terms title, nothing opens.
            Settings.Content settingsContent = settings.getContentByType(Settings.Content.Type.SETTINGS);

            if (settingsContent != null) {
                termsAndConditionsTitle = settingsContent.getTermsAndConditions();
            }

            if (!TextUtils.isEmpty(termsAndConditionsTitle)) {
                MainActivity mainActivity = ContextHelper.getMainActivity(parentActivity);

                if (mainActivity != null) {
                    // The terms article opens without date, banner or sharing icon.
                    mainActivity.addContentFragment(new ArticleDetailFragmentBuilder(termsAndConditionsTitle)
                            .displayPublicationDate(false).hideBanner(true).showSharingIcon(false).build());
                }
            }
        }
    };

    private final View.OnClickListener onShareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String jerseyName;

            // A new sticker uses its jersey; a reopened one uses the name saved by
            // saveResultSelfieImage.
            if (!fromHomefeed && baseJersey != null) {
                jerseyName = baseJersey.getInternationalName();
            } else {
                jerseyName = Preferences.getJerseyTrackingName(parentActivity);
            }

            String suffix = TealiumHelper.buildTrackingString(getString(R.string.tracking_screen_selfie_sticker), jerseyName);

            // A null tracking string skips sharing entirely.
            if (suffix != null) {
                // Shares shareViewGroup, the photo and frame together.
                ShareHelper.shareSelfieStickerImage(parentActivity, shareViewGroup, suffix);
            }
        }
    };

    private void trackScreen() {
        // Skipped while the draw is open; onPrizeDrawDismiss calls it again.
        if (!isPrizeDrawOpen) {
            // Three screen variants: saved from the homefeed, playing for prizes, or not playing.
            if (fromHomefeed) {
                TealiumHelper.trackScreenTitle(
                        getString(R.string.tracking_screen_selfie_sticker),
                        getString(R.string.tracking_screen_result),
                        getString(R.string.tracking_screen_saved));
            } else if (Preferences.isSelfieParticipant(parentActivity)) {
                TealiumHelper.trackScreenTitle(
                        getString(R.string.tracking_screen_selfie_sticker),
                        getString(R.string.tracking_screen_result),
                        getString(R.string.tracking_screen_playing_for_prizes));
            } else {
                TealiumHelper.trackScreenTitle(
                        getString(R.string.tracking_screen_selfie_sticker),
                        getString(R.string.tracking_screen_result),
                        getString(R.string.tracking_screen_not_playing_for_prizes));
            }

        }
    }

    private void checkSelfiePlayingStatus() {
        // Participants get an icon-only info button that opens the details dialog;
        // non-participants get a text button that opens the prize draw.
        if (Preferences.isSelfieParticipant(parentActivity)) {
            Drawable info = ContextCompat.getDrawable(parentActivity, R.drawable.ic_info_unselected);
            // Bounds scale the icon to 80% of its intrinsic size, truncated to int; a 25 by 25
            // icon becomes 20 by 20.
            info.setBounds(0, 0, (int) (info.getIntrinsicWidth() * 0.8f), (int) (info.getIntrinsicHeight() * 0.8f));
            winTicketsInfoButton.setCompoundDrawables(null, null, info, null);
            winTicketsInfoButton.setOnClickListener(onInfoClickListener);
            winTicketsInfoButton.setText(null);
            // Shown once, only after the dialog is closed; clearing the flag stops later resumes
            // from showing it again.
            if (!isPrizeDrawOpen && showWinnerAnnouncementDate) {
                showWinnerAnnouncementDate = false;
                showAnnouncementDate();
            }
        } else {
            winTicketsInfoButton.setOnClickListener(onClickWinTicketsListener);
            winTicketsInfoButton.setText(R.string.selfie_sticker_result_win_ticket);
        }
    }

    private void showAnnouncementDate() {

        // The view can be null when the fragment has no view; then no snackbar is made.
        View view = getView();

        Calendar winnerAnnouncementDateCalendar = Calendar.getInstance();

        // Only year, month and day are replaced; the current time of day remains but is not shown
        // by the format.
        if (CompetitionHelper.isChampionsLeague()){
            winnerAnnouncementDateCalendar.set(Calendar.YEAR, 2017);
            winnerAnnouncementDateCalendar.set(Calendar.MONTH, 4);
            winnerAnnouncementDateCalendar.set(Calendar.DAY_OF_MONTH, 21);
        } else {
            winnerAnnouncementDateCalendar.set(Calendar.YEAR, 2017);
            winnerAnnouncementDateCalendar.set(Calendar.MONTH, 4);
            winnerAnnouncementDateCalendar.set(Calendar.DAY_OF_MONTH, 14);
        }

        if (view != null) {
            // The date is formatted as day, short month and year in the default locale and
            // inserted into the message string.
            Snackbar.make(view,
                    getString(R.string.selfie_sticker_result_winner_announced,
                            new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                                    .format(new Date(winnerAnnouncementDateCalendar.getTimeInMillis()))),
                    Snackbar.LENGTH_LONG).show();
        }
    }

    private void saveResultSelfieImage() {
        // Saves only a new sticker with a jersey for a participant; homefeed reopenings are not
        // written back.
        if (!fromHomefeed && baseJersey != null && Preferences.isSelfieParticipant(parentActivity)) {
            Uri resultUri = ImageHelper.createResultSelfieImage(parentActivity,
                    UiHelper.getBitmapFromView(shareViewGroup));

            // If no image Uri comes back, neither preference is written, so the saved Uri and
            // jersey name always come from the same save.
            if (resultUri != null) {
                Preferences.saveResultSelfieImageUri(parentActivity, resultUri);
                Preferences.saveJerseyTrackingName(parentActivity, baseJersey.getInternationalName());
            }
        }
    }
}
