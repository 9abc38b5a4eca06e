/*
 * Runs a selfie screen: a camera preview with a chosen jersey image over it, a bottom sheet grid
 * of clubs and generic jerseys, and hand-off of the captured photo to a detail fragment.
 * onViewCreated picks a camera by API level, sets up the grid and fetches teams if the adapter is
 * empty. Choosing a jersey stores it in currentJersey, loads its image and hides the sheet. The
 * snap button stays dimmed with no listener until the jersey image has loaded. onResume asks for
 * camera permission or starts the preview, and onPause and onDestroy stop the camera. Asynchronous
 * callbacks check isAdded and null views, because the views are cleared when the fragment is
 * unbound.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ai;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.squareup.picasso.Callback;
import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSRuntimeException;
import com.bradara.mps.sdk.model.MPSUserProfile;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.ImageHelper;
import com.bradara.ucl.helper.JerseyHelper;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Settings;
import com.bradara.ucl.rest.model.Team;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.clubs.ClubsAdapter;
import com.bradara.ucl.ui.clubs.ClubsGridItem;
import com.bradara.ucl.ui.clubs.ClubsGridItemDecoration;
import com.bradara.ucl.ui.clubs.ClubsGridSectionHeader;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey;
import com.bradara.ucl.ui.selfiesticker.jersey.ClubJersey;
import com.bradara.ucl.ui.selfiesticker.jersey.GenericJersey;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SelfieStickerFragment extends BaseFragment implements View.OnClickListener, CameraErrorCallback, CameraPhotoCallback, JerseyClubAdapterDelegate.OnJerseySelectedListener {

    /**
     * Matched in onRequestPermissionsResult to recognise the camera permission request made in
     * startScanner.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Used as both total time and tick interval of fadeOutCountdownTimer, so the silhouette starts
     * fading 1000 ms after a jersey image loads.
     */
    private static final long ANIMATION_DELAY_START = 1000L;

    /**
     * Package-private so the view binder can assign these fields directly.
     */
    ImageButton retryButton;
    ImageButton jerseyLoadingRetryButton;
    ViewGroup photoGroup;
    ViewGroup noConnectionGroup;
    ViewGroup bottomSheet;

    ImageView closeImage;
    ImageView jerseyImageView;
    ImageView pictureImage;
    ImageView snapButton;
    View jerseySelection;
    View silhouetteImage;
    RecyclerView clubRecyclerView;

    ProgressBar loadingSpinner;
    ProgressBar jerseyLoadingSpinner;
    ProgressBar imageLoadingSpinner;
    CameraPreview cameraPreview;
    ViewGroup loadingGroup;
    View selectClubTitle;

    int initialBottomSheetHeight;

    private GenericCamera genericCamera;
    private ClubsAdapter clubsAdapter;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Set in onPictureTaken and passed on to the detail fragment.
     */
    private Uri currentImageUri;
    /**
     * Lives on the fragment rather than its views, so it survives view recreation and
     * onViewCreated can show the same jersey again.
     */
    private BaseJersey currentJersey;
    /**
     * Set to true each time the view is created and cleared on the first jersey selection, so the
     * jerseys screen is tracked once per view.
     */
    private boolean isClubsTracking = false;
    /**
     * Starts as hidden, so the first collapse after opening the sheet from hidden is not tracked
     * as a collapse.
     */
    private int bottomSheetPreviousState = BottomSheetBehavior.STATE_HIDDEN;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_selfie_sticker, container, false);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bottomSheetBehavior = BottomSheetBehavior.a(bottomSheet);

        noConnectionGroup.setVisibility(View.GONE);

        // Lollipop is API 21: from it on CameraApi21 is used, below it CameraApi, both given the
        // fragment.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            genericCamera = new CameraApi21(getActivity(), this);
        } else {
            genericCamera = new CameraApi(getActivity(), this);
        }
        closeImage.setOnClickListener(this);

        // The adapter is created once per fragment, so its items survive view recreation and the
        // check further down skips reloading.
        if (clubsAdapter == null) {
            clubsAdapter = new ClubsAdapter(this, parentActivity);
        }

        clubsAdapter.getSpanSizeLookup().setSpanIndexCacheEnabled(true);

        // The grid, the item decoration and the adapter all use the same span count and span size
        // lookup, so section headers and items line up.
        GridLayoutManager manager = new GridLayoutManager(parentActivity, ClubsAdapter.getMaxSpanCount());
        manager.a(clubsAdapter.getSpanSizeLookup());

        clubRecyclerView.setLayoutManager(manager);
        clubRecyclerView.addItemDecoration(new ClubsGridItemDecoration(getResources(), ClubsAdapter.getMaxSpanCount(), clubsAdapter.getSpanSizeLookup()));
        clubRecyclerView.setAdapter(clubsAdapter);
        clubRecyclerView.setItemAnimator(new ai());
        clubRecyclerView.setBackgroundColor(Color.WHITE);

        // Only an empty adapter triggers a load; after a failed load it stays empty, so the next
        // view creation tries again.
        if (clubsAdapter.getItemCount() == 0) {
            loadData();
        }

        jerseySelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TealiumHelper.trackSelfieStickerEvent(parentActivity, getString(R.string.tracking_event_open_club_list));
                bottomSheetBehavior.b(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        bottomSheetBehavior.a(initialBottomSheetHeight);
        bottomSheetBehavior.a(bottomSheetCallback);

        retryButton.setOnClickListener(this);
        // The snap button stays dimmed and unclickable until a jersey image has loaded in
        // displayJersey.
        snapButton.setOnClickListener(null);
        snapButton.setAlpha(0.2f);

        // After view recreation with a jersey already chosen, the silhouette is hidden at once and
        // the jersey image is reloaded, and the sheet is hidden in a posted runnable that runs
        // after onViewCreated returns.
        if (currentJersey != null) {
            silhouetteImage.setVisibility(View.GONE);
            displayJersey(currentJersey);
            bottomSheet.post(new Runnable() {
                @Override
                public void run() {
                    bottomSheetBehavior.a(true);
                    bottomSheetBehavior.b(BottomSheetBehavior.STATE_HIDDEN);
                }
            });
        }

        isClubsTracking = true;
    }

    /**
     * Shows the jersey spinner, hides the retry button and dims the snap button, then loads the
     * jersey image into jerseyImageView. On success the snap button becomes clickable; on error a
     * retry button appears that repeats this method.
     */
    private void displayJersey(BaseJersey jersey) {
        jerseyLoadingSpinner.setVisibility(View.VISIBLE);
        jerseyLoadingRetryButton.setVisibility(View.GONE);
        jerseyLoadingRetryButton.setOnClickListener(null);
        snapButton.setOnClickListener(null);
        snapButton.setAlpha(0.2f);

        PicassoProvider.with(parentActivity)
                .load(jersey.getJerseyImageUrl())
                .placeholder(R.drawable.placeholder_jersey)
                .into(jerseyImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The image callback may arrive after the views were cleared on unbind, so
                        // nothing is touched unless the fragment is added and the views exist.
                        if (isAdded() && jerseyLoadingSpinner != null && snapButton != null && silhouetteImage != null) {
                            jerseyLoadingSpinner.setVisibility(View.GONE);
                            jerseyLoadingRetryButton.setVisibility(View.GONE);
                            jerseyLoadingRetryButton.setOnClickListener(null);
                            snapButton.setOnClickListener(SelfieStickerFragment.this);
                            snapButton.setAlpha(1f);

                            // The silhouette is still visible only before any jersey has been
                            // shown on this view, so the fade timer starts just for the first
                            // jersey.
                            if (silhouetteImage.getVisibility() == View.VISIBLE) {
                                fadeOutCountdownTimer.start();
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        if (isAdded() && jerseyLoadingSpinner != null && jerseyLoadingRetryButton != null) {
                            jerseyLoadingSpinner.setVisibility(View.GONE);
                            jerseyLoadingRetryButton.setVisibility(View.VISIBLE);
                            jerseyLoadingRetryButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Retries with the current field, not the jersey this load
                                    // started with, so a newer selection is the one reloaded.
                                    if (currentJersey != null) {
                                        displayJersey(currentJersey);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Shows the spinner, then requests the teams with default cache control. On success the grid
     * items are rebuilt and loading is hidden; on failure the no-connection group appears. Both
     * callbacks do nothing if the fragment is no longer added.
     */
    private void loadData() {
        showLoading();

        RestClientProvider.with(parentActivity).loadTeams(RequestHelper.CacheControl.DEFAULT, new retrofit.Callback<List<Team>>() {
            @Override
            public void success(List<Team> teams, Response response) {
                if (isAdded()) {
                    // Sorted alphabetically first, so that order serves as the tie order within
                    // the round or active grouping if the second sort is stable.
                    Team.sortAlphabetical(teams);
                    Team.sortByRoundOrActiveStatus(teams);
                    clubsAdapter.setItems(buildGridItemList(teams));
                    hideLoading();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    loadingError();
                    i.a.a_2.b(error, "Loading teams failed");
                }
            }
        });

        // The profile request runs only for logged-in users and does not depend on the teams
        // request.
        if (MPSHelper.isUserLoggedIn()) {
            MPSHelper.getUserProfile(mpsUserProfileMPSResponseCallback);
        }
    }

    /**
     * Builds the grid from the play hub's selfie sticker settings: club jerseys need a mask path
     * and a list of available teams, and the generic section needs generic jerseys plus both mask
     * and logo paths. Example: with an empty mask path neither part is added. If either settings
     * entry is missing, the list is empty.
     */
    private List<ClubsGridItem> buildGridItemList(List<Team> teams) {
        List<ClubsGridItem> itemList = new ArrayList<>();

        Settings.Content playHub = SettingsHelper.getSettings(parentActivity).getContentByType(Settings.Content.Type.PLAY_HUB);
        if (playHub != null) {
            Settings.Content selfieSticker = playHub.getContentByType(Settings.Content.Type.SELFIE_STICKER);
            if (selfieSticker != null) {
                String jerseyMaskPath = JerseyHelper.getJerseyImagePath(parentActivity, selfieSticker);
                String jerseyLogoPath = JerseyHelper.getJerseyLogoPath(parentActivity, selfieSticker);

                List<String> availableTeams = selfieSticker.getAvailableTeams();
                List<GenericJersey> genericJerseys = selfieSticker.getGenericJerseysSettings();
                if (!TextUtils.isEmpty(jerseyMaskPath) && availableTeams != null) {
                    itemList.addAll(ClubJersey.create(teams, availableTeams, jerseyMaskPath));
                }

                if (!genericJerseys.isEmpty() && !TextUtils.isEmpty(jerseyMaskPath) && !TextUtils.isEmpty(jerseyLogoPath)) {
                    // The header goes in only together with the generic jerseys, so it never
                    // stands without items.
                    itemList.add(new ClubsGridSectionHeader(getString(R.string.selfie_sticker_generic_jerseys)));
                    itemList.addAll(GenericJersey.setJerseyValues(genericJerseys, jerseyMaskPath, jerseyLogoPath));
                }
            }
        }

        return itemList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array, as when the request is cancelled, counts as refusal; the
                // camera starts only if the first result is granted and a second check against
                // PERMISSION_GRANTED also passes.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        && android.support.v4.b.a_2.a((Context) getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    cameraPreview.start(genericCamera);
                } else {
                    // Without camera permission the screen is left.
                    popBackStack();
                }
                break;
        }
    }

    private void showLoading() {
        // Also fades out the no-connection group, so a retry from the error state swaps it for the
        // spinner.
        Animator.fadeInView(loadingSpinner);
        Animator.fadeOutView(noConnectionGroup);
    }

    private void hideLoading() {
        Animator.fadeOutView(loadingSpinner);
        Animator.fadeOutView(noConnectionGroup);
        // loadingGroup is faded out only after a successful load; the error path leaves it in
        // place.
        Animator.fadeOutView(loadingGroup);
    }

    private void loadingError() {
        // Shows the group holding the retry button, whose click runs loadData again through
        // onClick.
        Animator.fadeInView(noConnectionGroup);
        Animator.fadeOutView(loadingSpinner);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The jerseys screen is tracked only when a jersey is chosen and the sheet's state equals
        // hidden; otherwise the clubs screen is tracked.
        if (currentJersey != null && bottomSheetBehavior.a() == BottomSheetBehavior.STATE_HIDDEN) {
            TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_selfie_sticker), getString(R.string.tracking_screen_camera), getString(R.string.tracking_event_jerseys));
        } else {
            TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_selfie_sticker), getString(R.string.tracking_screen_camera), getString(R.string.tracking_event_clubs));
        }
        // The camera is restarted on every resume because onPause stops it.
        startScanner();
    }

    @Override
    public void onPause() {
        stopScanner();
        super.onPause();
        // Cancelled so the silhouette fade does not fire while the screen is paused.
        fadeOutCountdownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        stopScanner();
        super.onDestroy();
    }

    private void startScanner() {
        // Clears the previous photo and shows the live preview again before the camera starts.
        pictureImage.setImageBitmap(null);
        cameraPreview.setVisibility(View.VISIBLE);
        imageLoadingSpinner.setVisibility(View.GONE);

        if (android.support.v4.b.a_2.a((Context) getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraPreview.start(genericCamera);
        } else {
            String[] permissions = new String[]{Manifest.permission.CAMERA};
            // The answer comes back in onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
            android.support.v4.b.a_2.a(getActivity(), permissions, PERMISSION_REQUEST_CODE);
        }
    }

    private void stopScanner() {
        genericCamera.stop();
    }

    private void popBackStack() {
        MainActivity activity = ContextHelper.getMainActivity(getActivity());
        // If the helper returns no MainActivity, nothing happens.
        if (activity != null) {
            activity.popBackStack();
        }
    }

    /**
     * The single OK button dismisses the dialog and leaves the screen; both camera error callbacks
     * use this.
     */
    private void showAlert(int messageResId) {
        UiHelper.alertDialogCreator(parentActivity, getString(messageResId), getString(R.string.ok), null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                popBackStack();
            }
        }, null);
    }

    /**
     * Builds a display name from the profile and saves it for the selfie. Example: "Ann" and "Lee"
     * give "Ann Lee", only "Lee" gives "Lee", and two empty names save nothing. Errors are
     * ignored.
     */
    private final MPSResponseCallback<MPSUserProfile> mpsUserProfileMPSResponseCallback = new MPSResponseCallback<MPSUserProfile>() {
        @Override
        public void onResponse(MPSUserProfile userProfile) {
            if (isAdded()) {
                StringBuilder builder = new StringBuilder();
                boolean hasFirstName = !TextUtils.isEmpty(userProfile.getFirstName());
                if (hasFirstName) {
                    builder.append(userProfile.getFirstName());
                }
                if (!TextUtils.isEmpty(userProfile.getLastName())) {
                    if (hasFirstName) {
                        builder.append(" ");
                    }
                    builder.append(userProfile.getLastName());
                }

                if (!TextUtils.isEmpty(builder.toString())) {
                    Preferences.saveSelfieName(parentActivity, builder.toString());
                }
            }
        }

        @Override
        public void onError(MPSRuntimeException mpsRuntimeException) {
        }
    };

    /**
     * Moves loadingGroup with the sheet state and tracks expand and collapse events; other states
     * only update bottomSheetPreviousState.
     */
    private final BottomSheetBehavior.a_2 bottomSheetCallback = new BottomSheetBehavior.a_2() {
        @Override
        public void onSlide(View view, float v) {
        }

        @Override
        public void onStateChanged(View view, int state) {
            i.a.a_2.a("State %s", state);
            if (loadingGroup != null && selectClubTitle != null && loadingGroup.getLayoutParams() != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadingGroup.getLayoutParams();
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    TealiumHelper.trackSelfieStickerEvent(parentActivity, getString(R.string.tracking_event_club_list_expaneded));
                    // A subject of 0 removes the BELOW rule, so in the expanded sheet the loading
                    // group is centred instead of placed under the title.
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.BELOW, 0);
                    loadingGroup.setLayoutParams(params);
                } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Example: hidden, then settling, then collapsed leaves the previous state as
                    // hidden, so no collapse event is tracked; expanded, then settling, then
                    // collapsed does track one.
                    if (bottomSheetPreviousState != BottomSheetBehavior.STATE_HIDDEN) {
                        TealiumHelper.trackSelfieStickerEvent(parentActivity, getString(R.string.tracking_event_club_list_collapsed));
                    }
                    // Reverses the expanded layout: removes centring and puts the loading group
                    // below selectClubTitle.
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    params.addRule(RelativeLayout.BELOW, selectClubTitle.getId());
                    loadingGroup.setLayoutParams(params);
                }
            }

            // Settling is skipped so the previous state is always the last stable one.
            if (state != BottomSheetBehavior.STATE_SETTLING) {
                bottomSheetPreviousState = state;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selfie_sticker_snap:
                TealiumHelper.trackSelfieStickerEvent(parentActivity, getString(R.string.tracking_event_camera_shooter));
                // The button is dimmed and its listener removed before the capture starts, so
                // repeated taps start no second capture.
                snapButton.setOnClickListener(null);
                snapButton.setAlpha(0.2f);
                genericCamera.takePhoto(this);
                break;
            case R.id.selfie_sticker_close:
                TealiumHelper.trackSelfieStickerEvent(parentActivity, getString(R.string.tracking_event_camera_exit));
                popBackStack();
                break;
            case R.id.no_connection_retry:
                loadData();
                break;
        }
    }

    @Override
    public void onPictureTaken(final File imageFile) {
        // The URI is set before the post, so the posted runnable and the detail fragment both see
        // it.
        currentImageUri = Uri.fromFile(imageFile);
        // Posted to the view, so the runnable runs on the UI thread; it first checks that the
        // fragment is added and the views still exist.
        pictureImage.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && pictureImage != null && silhouetteImage != null && cameraPreview != null && photoGroup != null) {
                    pictureImage.setImageURI(currentImageUri);
                    // Preview and silhouette are hidden first, so the group's bitmap is taken with
                    // the still photo in place.
                    cameraPreview.setVisibility(View.GONE);
                    silhouetteImage.setVisibility(View.GONE);

                    MainActivity activity = ContextHelper.getMainActivity(parentActivity);
                    Bitmap photoGroupBitmap = UiHelper.getBitmapFromView(photoGroup);
                    if (activity != null && photoGroupBitmap != null && currentJersey != null) {
                        // The rendered group overwrites the captured file, and the bitmap is
                        // recycled once written. Nothing is written and no detail fragment opens
                        // without an activity, a bitmap and a current jersey.
                        ImageHelper.writeFile(imageFile, photoGroupBitmap);
                        photoGroupBitmap.recycle();

                        activity.addContentFragment(SelfieStickerDetailFragmentBuilder.newSelfieStickerDetailFragment(currentJersey, currentImageUri));
                    }
                }
            }
        });
    }

    @Override
    public void onPictureProcessing() {
        // Posted to the spinner's view so the visibility changes run on the UI thread.
        imageLoadingSpinner.post(new Runnable() {
            @Override
            public void run() {
                silhouetteImage.setVisibility(View.GONE);
                imageLoadingSpinner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCameraError() {
        showAlert(R.string.camera_error);
    }

    @Override
    public void onCameraPictureError() {
        showAlert(R.string.camera_error_no_image);
    }

    /**
     * Tracks the selection and, once per view, the jerseys screen. The jersey is stored before
     * displayJersey so a retry reloads it, and the sheet is hidden in a posted runnable.
     */
    @Override
    public void onJerseySelected(BaseJersey jersey) {
        TealiumHelper.trackSelfieStickerEvent(parentActivity, getString(R.string.tracking_event_select_club), jersey.getInternationalName());
        if (isClubsTracking) {
            TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_selfie_sticker), getString(R.string.tracking_screen_camera), getString(R.string.tracking_event_jerseys));
            isClubsTracking = false;
        }
        currentJersey = jersey;
        displayJersey(jersey);
        bottomSheet.post(new Runnable() {
            @Override
            public void run() {
                bottomSheetBehavior.a(true);
                bottomSheetBehavior.b(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

    }

    /**
     * Fires once, 1000 ms after displayJersey starts it; onTick does nothing, and onFinish fades
     * the silhouette only while the fragment is added.
     */
    private final CountDownTimer fadeOutCountdownTimer = new CountDownTimer(ANIMATION_DELAY_START, ANIMATION_DELAY_START) {
        @Override
        public void onTick(final long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                Animator.fadeOutView(silhouetteImage);
            }
        }
    };
}
