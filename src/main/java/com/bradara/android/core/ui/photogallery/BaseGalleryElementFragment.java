/*
 * Shared base for one gallery page: it inflates the photo layout, fills in the caption texts and
 * runs a small loading state made of isLoading, isCanceled and galleryElementLoaded, which a
 * subclass completes by calling onLoadingFinished or onLoadingFailed from its load implementation.
 * Loading starts from onViewCreated, again from onResume while nothing has loaded yet, and from
 * the retry button, and startLoading ignores calls while a load is running or when no photo is
 * set. onPause cancels the load and stops listening to the hosting PhotoGalleryActivity's caption
 * visibility changes, and onResume starts listening again. Taps on the page go to the activity's
 * onClick.
 */
package com.bradara.android.core.ui.photogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.photo.Photo;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.android.core.util.Animator;

/**
 * Fragment to load the element inside the ViewPager of the photo gallery, to override with its
 * load method according to the type of element.
 */
public abstract class BaseGalleryElementFragment extends BaseFragment implements PhotoGalleryActivity.OnUiVisibilityChangedListener {

    /**
     * View fields are filled once the layout is bound and set back to null when the binding is
     * released, which is why onVisibilityChanged checks photoCaptionLayout for null.
     */
    @BindView(R.id.container)
    public FrameLayout             container;
    @BindView(R.id.progress_spinner)
    public ProgressBar progressBar;
    @BindView(R.id.photo_view)
    public ImageView   photoImageView;

    @BindView(R.id.photo_caption_layout)
    public LinearLayout photoCaptionLayout;
    @BindView(R.id.photo_description)
    public TextView     photoDescription;
    @BindView(R.id.photo_credits)
    public TextView     photoCredits;

    @BindView(R.id.no_connection_layout)
    public ViewGroup    noConnectionLayout;
    @BindView(R.id.no_connection_retry)
    public ImageView    retryButton;
    @BindView(R.id.no_connection_label)
    public TextView     noConnectionLabel;

    /**
     * Restored from the fragment arguments through the Parceler bundler; while it is null,
     * startLoading does nothing.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public Photo        photo;

    /**
     * Initial caption state: onViewCreated only applies true, making the caption visible; false
     * leaves the layout's own visibility in place.
     */
    @Arg
    public boolean      uiVisibility;

    /**
     * isLoading stops duplicate requests, isCanceled hides the failure screen for a load the
     * fragment dropped, and galleryElementLoaded, set only on success, decides whether onResume
     * loads again.
     */
    public boolean isLoading = false;
    public boolean galleryElementLoaded = false;
    public boolean isCanceled = false;

    /**
     * Override this method to cancel the load request of the element.
     */
    @CallSuper
    public void cancelLoading() {
        // galleryElementLoaded is left as it is, so a finished page is not fetched again on
        // resume, while an interrupted one is; overrides call this first and then cancel their own
        // request.
        isCanceled = true;
        isLoading = false;
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo, container, false);
    }

    /**
     * Child class must call this method once loading of the element has failed.
     */
    public void onLoadingFailed() {
        // A failure that arrives after cancelLoading, for example after onPause, leaves the
        // spinner alone so the retry screen does not appear for a load the page gave up itself.
        if (!isCanceled) {
            Animator.crossFadeViews(progressBar, noConnectionLayout);
        }
        isLoading = false;
    }

    /**
     * Child class must call this method once it has finished to load the element.
     */
    public void onLoadingFinished() {
        // Only the spinner needs hiding, because startLoading already faded the no connection
        // layout out.
        Animator.fadeOutView(progressBar);
        isLoading = false;
        galleryElementLoaded = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing drops any running load; since galleryElementLoaded stays false in that case, the
        // next onResume starts it again.
        cancelLoading();

        // instanceof is also false when the fragment is detached and getActivity returns null.
        if(getActivity() instanceof PhotoGalleryActivity) {
            ((PhotoGalleryActivity)getActivity()).removeOnUiVisibilityChangedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On first display onViewCreated has already started a load, so this call returns early
        // through the isLoading check in startLoading.
        if (!galleryElementLoaded) {
            startLoading();
        }

        if(getActivity() instanceof PhotoGalleryActivity) {
            ((PhotoGalleryActivity)getActivity()).addOnUiVisibilityChangedListener(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (uiVisibility) {
            photoCaptionLayout.setVisibility(View.VISIBLE);
        }

        if (getView() != null) {
            getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if(getActivity() instanceof PhotoGalleryActivity) {
                        ((PhotoGalleryActivity)getActivity()).onClick();
                    }
                }
            });
        }

        // Retrying works after a failure because onLoadingFailed cleared isLoading.
        retryButton.setOnClickListener(onRetryButtonClickListener);
        noConnectionLabel.setText(R.string.core_lib_loading_failed);
        // getActivity serves as the Context here; the fragment is attached while its view is being
        // created.
        noConnectionLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.general_medium_grey));
        startLoading();
    }

    /**
     * Shared by the retry button; startLoading's guard makes repeated taps during a load harmless.
     */
    public View.OnClickListener onRetryButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            startLoading();
        }
    };

    @Override
    public void onVisibilityChanged(final boolean visible) {
        // The layout is null before the view is bound or after it is unbound; INVISIBLE rather
        // than GONE keeps its space in the layout when hidden.
        if (photoCaptionLayout != null) {
            if (visible) {
                photoCaptionLayout.setVisibility(View.VISIBLE);
            } else {
                photoCaptionLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Called by the builders' injectArguments during onCreate.
     */
    public void setPhoto(final Photo photo) {
        this.photo = photo;
    }

    public void setUiVisibility(final boolean uiVisibility) {
        this.uiVisibility = uiVisibility;
    }

    /**
     * Start loading the gallery element
     */
    public void startLoading() {
        // Returns early for a missing photo or a load in progress, so the three callers can call
        // freely.
        if (photo == null || isLoading) {
            return;
        }

        // Cleared so that a failure of this new request shows the retry screen again.
        isCanceled = false;
        isLoading = true;

        Animator.crossFadeViews(noConnectionLayout, progressBar);

        // Captions are set before the image request, so they show even if the image fails.
        photoDescription.setText(photo.getHeadline());
        photoCredits.setText(photo.getCredits());

        // The subclass must end in onLoadingFinished or onLoadingFailed, otherwise isLoading stays
        // true and later startLoading calls, retry included, return early.
        load(photo);
    }

    /**
     * Method in charge to load the photo element: implement its load method according to the
     * type of element.
     *
     * @param photo  the photo model which we need to display
     */
    public abstract void load(@NonNull Photo photo);
}
