/*
 * Gallery page that shows an animated GIF. load fetches the file through the shared GifLoader,
 * keyed by its image URL, or reuses a GifDrawable this fragment already decoded, and then plays it
 * only while the page is visible to the user. setUserVisibleHint starts the animation or pauses it
 * and rewinds to the first frame. The fragment owns the drawable and recycles it when it is
 * replaced or in onDestroy.
 */
package com.bradara.android.core.ui.photogallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.rest.model.photo.Photo;

import pl.droidsonroids.gif.GifDrawable;

@FragmentWithArgs
public class GifFragment extends BaseGalleryElementFragment {

    /**
     * Kept by the fragment instance beyond its view, so a recreated view shows it again without a
     * new download.
     */
    @Nullable
    public GifDrawable gifDrawable = null;

    @Override
    public void cancelLoading() {
        super.cancelLoading();
        if (photo != null) {
            // GifLoader tags requests with their URL, so this cancels every queued or running
            // request for that URL.
            GifLoader.with(getActivity()).cancel(photo.getImageUrl());
        }
    }

    @Override
    public void load(@NonNull final Photo photo) {
        if (gifDrawable == null) {
            GifLoader.with(getActivity()).load(photo.getImageUrl(), new GifLoader.GifLoaderCallback() {
                @Override
                public void onGifLoaded(@NonNull final GifDrawable gifDrawable) {
                    // Without an attached fragment no view would take the drawable, so it is
                    // recycled here.
                    if (!isAdded()) {
                        gifDrawable.recycle();
                        return;
                    }
                    // recycle the old gif if any
                    if (GifFragment.this.gifDrawable != null && !GifFragment.this.gifDrawable.isRecycled()) {
                        GifFragment.this.gifDrawable.recycle();
                    }

                    GifFragment.this.gifDrawable = gifDrawable;
                    photoImageView.setImageDrawable(gifDrawable);
                    // Pages created off screen start paused on frame 0 until the user scrolls to
                    // them.
                    stopOrPlayGif(getUserVisibleHint());
                    onLoadingFinished();
                }

                @Override
                public void onGifLoadingFailed() {
                    // A detached fragment has no views left to switch to the retry screen.
                    if (!isAdded()) {
                        return;
                    }

                    onLoadingFailed();
                }
            });
        } else {
            // gif drawable has already been loaded, use it instead of refetching it
            photoImageView.setImageDrawable(gifDrawable);
            stopOrPlayGif(getUserVisibleHint());
            onLoadingFinished();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be injected here, before onViewCreated reads uiVisibility and calls
        // startLoading, which needs photo.
        GifFragmentBuilder.injectArguments(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Recycling releases the decoded frames; the isRecycled checks elsewhere skip a drawable
        // in that state.
        if (gifDrawable != null) {
            gifDrawable.recycle();
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Can run before any GIF is loaded; stopOrPlayGif then does nothing and load applies the
        // hint later.
        stopOrPlayGif(isVisibleToUser);
    }

    /**
     * true starts the animation; false pauses it and seeks to frame 0 so the next show begins at
     * the start; null or recycled drawables are skipped.
     */
    private void stopOrPlayGif(final boolean play) {
        if (gifDrawable != null && !gifDrawable.isRecycled()) {
            // The loop count is set again on every call, before starting or pausing.
            gifDrawable.setLoopCount(65535);
            if (play) {
                gifDrawable.start();
            } else {
                gifDrawable.pause();
                gifDrawable.seekToFrame(0);
            }
        }
    }
}
