/*
 * Shows one gallery photo with its headline and credits, loading the image through Picasso while a
 * progress spinner shows until the load ends. Its arguments are a Photo and an initial
 * caption-visibility flag. Taps on the root view are passed to the host's onClick when the host is
 * a PhotoGalleryActivity. While resumed, the fragment is registered with that activity as a
 * UI-visibility listener and shows or hides its caption when told to.
 */
package com.bradara.ucl.ui.photogallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.squareup.picasso.Callback;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.FollowAnalyticsHelper;
import com.bradara.ucl.rest.model.Photo;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.helper.PicassoProvider;

@FragmentWithArgs
public class PhotoFragment extends BaseFragment implements PhotoGalleryActivity.OnUiVisibilityChangedListener {

    protected ProgressBar progressBar;
    protected ImageView photoView;
    protected LinearLayout photoCaptionLayout;
    protected TextView photoDescription;
    protected TextView photoCredits;

    @Arg(bundler = ParcelerArgsBundler.class) Photo photo;
    /**
     * Decides only the caption's visibility at view creation; false leaves whatever visibility the
     * layout declares.
     */
    @Arg boolean uiVisibility;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (uiVisibility) {
            photoCaptionLayout.setVisibility(View.VISIBLE);
        }

        // The listener goes on the whole root view, so a tap anywhere on the page reaches the
        // activity; other hosts ignore taps.
        if (getView() != null) {
            getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parentActivity instanceof PhotoGalleryActivity) {
                        ((PhotoGalleryActivity) parentActivity).onClick();
                    }
                }
            });
        }

        // With a null photo the texts stay empty, no image load starts and the spinner is not
        // faded out.
        if (photo != null) {
            // Bind photo details
            photoDescription.setText(photo.getHeadline());
            photoCredits.setText(photo.getCredits());

            // Picasso loading
            PicassoProvider.with(parentActivity).load(photo.getImageUrl()).into(photoView, new Callback() {
                @Override
                public void onSuccess() {
                    // The load finishes asynchronously; isAdded stops the spinner fade once the
                    // fragment has been detached.
                    if (isAdded()) {
                        // Fade out progress spinner
                        Animator.fadeOutView(progressBar);
                    }
                }

                @Override
                public void onError() {
                    if (isAdded()) {
                        // Fade out progress spinner
                        Animator.fadeOutView(progressBar);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Track the displayed photo
        FollowAnalyticsHelper.trackPhoto(parentActivity, photo);

        // Registering here and removing in onPause means only a resumed fragment receives
        // visibility changes.
        if (parentActivity instanceof PhotoGalleryActivity) {
            ((PhotoGalleryActivity) parentActivity).addOnUiVisibilityChangedListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (parentActivity instanceof PhotoGalleryActivity) {
            ((PhotoGalleryActivity) parentActivity).removeOnUiVisibilityChangedListener(this);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The null check covers calls after unbind has cleared the field; hiding uses INVISIBLE
        // rather than GONE, so the caption keeps its space in the layout.
        if (photoCaptionLayout != null) {
            if (isVisible) {
                photoCaptionLayout.setVisibility(View.VISIBLE);
            } else {
                photoCaptionLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
