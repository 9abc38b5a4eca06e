/*
 * Gallery page for still images: load hands the image URL to the Picasso instance from
 * PicassoProvider, which draws into photoImageView, and its success and error callbacks map onto
 * the base class's onLoadingFinished and onLoadingFailed. cancelLoading cancels the Picasso
 * request aimed at that view.
 */
package com.bradara.android.core.ui.photogallery;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.squareup.picasso.Callback;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.photo.Photo;

@FragmentWithArgs
public class PhotoFragment extends BaseGalleryElementFragment {

    @Override
    public void cancelLoading() {
        super.cancelLoading();
        // A null photo means startLoading never ran, so there is no request to cancel.
        if (photo != null) {
            PicassoProvider.with(getActivity()).cancelRequest(photoImageView);
        }
    }

    @Override
    public void load(@NonNull final Photo photo) {
        // Picasso runs these callbacks on the main thread, so they may update views directly.
        PicassoProvider.with(getActivity()).load(photo.getImageUrl()).into(photoImageView, new Callback() {
            @Override
            public void onError() {
                // Once the fragment is detached its state and views are left alone.
                if (!isAdded()) {
                    return;
                }
                onLoadingFailed();
            }

            @Override
            public void onSuccess() {
                if (!isAdded()) {
                    return;
                }
                onLoadingFinished();
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting in onCreate sets photo and uiVisibility before onViewCreated starts loading.
        PhotoFragmentBuilder.injectArguments(this);
    }
}
