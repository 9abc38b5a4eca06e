/*
 * Shows a photo gallery teaser as a feed card with a title, a row of image slots and a badge
 * counting the photos that do not fit. displayFeedItemTeaser resets the card when a different
 * gallery id arrives and fetches the full gallery over REST when the teaser lacks it. It then
 * calls displayGalleryImages, which loads photo i into slot i through Picasso. The three nested
 * variants differ only in layout and slot count. The base class owns the slot list and the current
 * teaser, and it cancels image loads on recycling.
 */
package com.bradara.ucl.ui.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.Bindings;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.PhotoGallery;
import com.bradara.ucl.rest.model.PhotoGalleryTeaser;
import com.bradara.ucl.ui.helper.PicassoProvider;
import com.bradara.ucl.ui.photogallery.PhotoGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class PhotoGalleryCardViewHolder extends FeedItemTeaserCardViewHolder {

    protected static final int LAYOUT_VARIATION_1 = R.layout.card_photo_gallery_variation_1;
    protected static final int LAYOUT_VARIATION_2 = R.layout.card_photo_gallery_variation_2;
    protected static final int LAYOUT_VARIATION_3 = R.layout.card_photo_gallery_variation_3;

    TextView photoGalleryTitle;
    TextView galleryImageCount;
    RelativeLayout galleryImageCountLayout;

    /**
     * Image slots in display order; its size is the number of photos a card can show.
     */
    private List<ImageView> imageViewList;
    /**
     * The teaser currently shown. It is kept across rebinds with the same gallery id, so a gallery
     * that was already fetched is reused, and callbacks read it to spot stale results.
     */
    private PhotoGalleryTeaser photoGalleryTeaser;

    protected PhotoGalleryCardViewHolder(View itemView) {
        super(itemView);
        // Starts as an empty list until setImageViewList replaces it.
        imageViewList = new ArrayList<>();
    }

    /**
     * Sets a list an arbitrary number of {@link ImageView}.
     *
     * @param imageViewList Arbitrary list of ImageViews.
     */
    protected void setImageViewList(List<ImageView> imageViewList) {
        this.imageViewList = imageViewList;
    }

    @Override
    public void onViewRecycled() {
        // Cancels pending loads and clears each slot, so a recycled card does not briefly show the
        // previous gallery's photos.
        Bindings.forEach(imageViewList, new Bindings.Action<ImageView>() {
            @Override
            public void apply(ImageView imageView, int index) {
                PicassoProvider.with(getContext()).cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
        });
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast requires every teaser routed to this holder to be a PhotoGalleryTeaser; any
        // other type throws ClassCastException.
        final PhotoGalleryTeaser photoGalleryTeaser = (PhotoGalleryTeaser) feedItemTeaser.getTeaser();

        photoGalleryTitle.setText(photoGalleryTeaser.getTitle());

        // The card is reset only when the gallery id changes. When the same gallery comes back,
        // the stored teaser and any gallery loaded for it are kept, and the images are redrawn
        // below.
        if (this.photoGalleryTeaser == null || !this.photoGalleryTeaser.getId().equals(photoGalleryTeaser.getId())) {
            this.photoGalleryTeaser = photoGalleryTeaser;
            galleryImageCount.setText(null);
            galleryImageCountLayout.setVisibility(View.GONE);
            // Stops loads started for the previous gallery so they cannot land in these slots once
            // the new ones begin.
            Bindings.forEach(imageViewList, new Bindings.Action<ImageView>() {
                @Override
                public void apply(ImageView imageView, int index) {
                    PicassoProvider.with(itemView.getContext()).cancelRequest(imageView);
                }
            });
        }

        // A teaser without its gallery triggers a fetch, and images are drawn only after it
        // arrives. On failure the card keeps its title and shows no images.
        if (this.photoGalleryTeaser.getPhotoGallery() == null) {
            RestClientProvider.with(itemView.getContext()).loadPhotoGallery(photoGalleryTeaser.getId(), new Callback<PhotoGallery>() {

                @Override
                public void success(PhotoGallery photoGallery, Response response) {
                    // The holder may have been rebound while the request was in flight: a response
                    // for gallery A that arrives after the card switched to gallery B has a
                    // different id and is dropped.
                    if (PhotoGalleryCardViewHolder.this.photoGalleryTeaser != null && photoGallery.getId().equals(PhotoGalleryCardViewHolder.this.photoGalleryTeaser.getId())) {
                        // Storing the gallery on the teaser lets later rebinds with the same id
                        // skip the request.
                        PhotoGalleryCardViewHolder.this.photoGalleryTeaser.setPhotoGallery(photoGallery);
                        displayGalleryImages(itemView.getContext());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                   // failure is ignored
                }
            });
        } else {
            displayGalleryImages(itemView.getContext());
        }

        // The listener reads the field at click time, so it uses whichever teaser the card holds
        // then, with or without its loaded gallery.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (PhotoGalleryCardViewHolder.this.photoGalleryTeaser == null || PhotoGalleryCardViewHolder.this.photoGalleryTeaser.getPhotoGallery() == null) {
                    // gallery not loaded yet, pass only its id
                    Intent intent = PhotoGalleryActivity.createIntent(itemView.getContext(), PhotoGalleryCardViewHolder.this.photoGalleryTeaser.getId());
                    if (intent != null) {
                        itemView.getContext().startActivity(intent);
                    }
                } else {
                    // passes the loaded gallery object directly
                    Intent intent = PhotoGalleryActivity.createIntent(itemView.getContext(), PhotoGalleryCardViewHolder.this.photoGalleryTeaser.getPhotoGallery());
                    if (intent != null) {
                        itemView.getContext().startActivity(intent);
                    }
                }
            }
        });

    }

    @SuppressLint("SetTextI18n")
    protected void displayGalleryImages(Context context) {
        // Does nothing until the gallery and its photo list exist, so a call before the fetch
        // completes leaves the slots as they are.
        if (photoGalleryTeaser != null && photoGalleryTeaser.getPhotoGallery() != null && photoGalleryTeaser.getPhotoGallery().getPhotos() != null) {
            for (int i=0; i < imageViewList.size(); i++) {
                // Slots beyond the photo count are cleared. For example, 2 photos in 5
                // slots fill only slots 0 and 1.
                if (photoGalleryTeaser.getPhotoGallery().getPhotos().size() > i) {
                    PicassoProvider.with(context).load(photoGalleryTeaser.getPhotoGallery().getPhotos().get(i).getImageUrl())
                            .placeholder(R.drawable.placeholder)
                            .into(imageViewList.get(i));
                    // Copied into a final local so the click listener opens the gallery at the
                    // photo this slot shows.
                    final int position = i;
                    imageViewList.get(i).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (PhotoGalleryCardViewHolder.this.photoGalleryTeaser != null && PhotoGalleryCardViewHolder.this.photoGalleryTeaser.getPhotoGallery() != null) {
                                Intent intent = PhotoGalleryActivity.createIntent(itemView.getContext(), PhotoGalleryCardViewHolder.this.photoGalleryTeaser.getPhotoGallery(), position);
                                if (intent != null) {
                                    itemView.getContext().startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    PicassoProvider.with(context).cancelRequest(imageViewList.get(i));
                    imageViewList.get(i).setImageDrawable(null);
                    // Empty slots also lose their click handler, so tapping them opens nothing.
                    imageViewList.get(i).setOnClickListener(null);
                    imageViewList.get(i).setClickable(false);
                }
            }
            // Photos beyond the slots are counted on the badge: 8 photos in 5 slots gives +3, and
            // with 5 or fewer photos the badge is hidden.
            if (photoGalleryTeaser.getPhotoGallery().getPhotos().size() > imageViewList.size()) {
                galleryImageCountLayout.setVisibility(View.VISIBLE);
                galleryImageCount.setText("+" + String.valueOf(photoGalleryTeaser.getPhotoGallery().getPhotos().size() - imageViewList.size()));
            } else {
                galleryImageCountLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Card for the first layout, whose binder supplies five image slots.
     */
    public static class Variant1 extends PhotoGalleryCardViewHolder {

        List<ImageView> galleryImageViews;

        private Variant1(View itemView) {
            super(itemView);
            // Hands this variant's slot list to the base class; because the field has no
            // initializer, a value given to it during super(itemView) is not overwritten before
            // this call.
            setImageViewList(galleryImageViews);
        }

        /**
         * Inflates without attaching to parent; the parent is passed only so the card gets its
         * layout parameters.
         */
        public static Variant1 create(ViewGroup parent) {
            View itemView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.card_photo_gallery_variation_1, parent, false);
            return new Variant1(itemView);
        }
    }

    /**
     * Card for the second layout, with three image slots.
     */
    public static class Variant2 extends PhotoGalleryCardViewHolder {

        List<ImageView> galleryImageViews;

        private Variant2(View itemView) {
            super(itemView);
            setImageViewList(galleryImageViews);
        }

        public static Variant2 create(ViewGroup parent) {
            View itemView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.card_photo_gallery_variation_2, parent, false);
            return new Variant2(itemView);
        }
    }

    /**
     * Card for the third layout, with four image slots.
     */
    public static class Variant3 extends PhotoGalleryCardViewHolder {

        List<ImageView> galleryImageViews;

        private Variant3(View itemView) {
            super(itemView);
            setImageViewList(galleryImageViews);
        }

        public static Variant3 create(ViewGroup parent) {
            View itemView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.card_photo_gallery_variation_3, parent, false);
            return new Variant3(itemView);
        }
    }
}
