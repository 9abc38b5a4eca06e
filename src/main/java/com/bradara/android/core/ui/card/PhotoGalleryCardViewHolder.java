/*
 * Displays a photo gallery teaser as a card with a title, a fixed number of thumbnail slots and a
 * "+n" count for photos that do not fit. Each variant subclass chooses a layout and an ordered set
 * of slots, which setImageViewList copies into imageViewList. Both display methods go through
 * displayFeedItemTeaserTrackable, which sets the title and resets the card when the teaser id
 * changes. It then draws the gallery already stored on the teaser, or loads the gallery through
 * the configured provider and draws it in the callback. The pending load in disposable and the
 * bound photoGalleryTeaser are shared by that path and by onViewRecycled, which cancels the load
 * and clears the images.
 */
package com.bradara.android.core.ui.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelView;
import com.bradara.android.core.helper.CardTitleStyleHelper;
import com.bradara.android.core.helper.tracking.card.CardTracker;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.photo.Photo;
import com.bradara.android.core.rest.model.photo.PhotoGallery;
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.photogallery.PhotoGalleryActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class PhotoGalleryCardViewHolder extends FeedItemTeaserCardViewHolder {
    /**
     * Layouts inflated by the create methods of Variant1, Variant2 and Variant3 respectively.
     */
    @LayoutRes
    public static final int LAYOUT_VARIATION_1 = R.layout.card_photo_gallery_variation_1;
    @LayoutRes
    public static final int LAYOUT_VARIATION_2 = R.layout.card_photo_gallery_variation_2;
    @LayoutRes
    public static final int LAYOUT_VARIATION_3 = R.layout.card_photo_gallery_variation_3;

    /**
     * Thumbnail slots in display order; its size caps how many photos are shown and sets the base
     * for the "+n" count.
     */
    @NonNull
    public final List<ImageView> imageViewList = new ArrayList<>();
    @BindView(R.id.photo_gallery_title)
    public TextView photoGalleryTitle;
    @BindView(R.id.gallery_image_count)
    public TextView galleryImageCount;
    @BindView(R.id.gallery_image_count_layout)
    public FrameLayout galleryImageCountLayout;
    @BindView(R.id.editors_pick_view)
    public EditorsPickLabelView editorsPickLabelView;
    /**
     * Pending gallery detail load; it is replaced on each new load and disposed on recycle so a
     * stale callback cannot arrive afterwards.
     */
    @Nullable
    public Disposable disposable;
    /**
     * Teaser currently bound; its id is used to detect new content and to discard callbacks for
     * earlier teasers.
     */
    public PhotoGalleryTeaser photoGalleryTeaser;

    public PhotoGalleryCardViewHolder(@NonNull View viewHolder) {
        super(viewHolder);
    }

    private void displayFeedItemTeaserTrackable(@NonNull FeedItemTeaser feedItemTeaser, @Nullable CardTrackingModel model) {
        PhotoGalleryTeaser teaser = (PhotoGalleryTeaser) feedItemTeaser.getTeaser();
        // The title is always restyled with the current competition, even when the teaser is
        // unchanged.
        CharSequence styledText = CardTitleStyleHelper.getCompetitionStyledText(UefaCoreConfiguration.get().getCurrentCompetition(), teaser.getTitle());
        photoGalleryTitle.setText(styledText);
        // Counts and images are reset only for a different teaser id; rebinding the same teaser
        // keeps its thumbnails.
        if (photoGalleryTeaser == null || !photoGalleryTeaser.getId().equals(teaser.getId())) {
            photoGalleryTeaser = teaser;
            galleryImageCount.setText(null);
            galleryImageCountLayout.setVisibility(View.GONE);

            // Cancels image loads still in flight for the previous teaser so its photos cannot
            // land in the reused slots.
            ViewCollections.run(imageViewList, (imageView, index) -> PicassoProvider.with(itemView.getContext()).cancelRequest(imageView));
        }
        // A gallery already stored on the teaser, for example from an earlier load, is drawn at
        // once without a new request.
        if (photoGalleryTeaser.getPhotoGallery() == null) {
            RepositoryCallback<PhotoGallery> repositoryCallback = new RepositoryCallback<PhotoGallery>() {
                @Override
                public void success(PhotoGallery gallery) {
                    // Drops the result when the card has since been bound to a teaser with another
                    // id, so a late response cannot overwrite newer content.
                    if (photoGalleryTeaser != null && gallery.getId().equals(photoGalleryTeaser.getId())) {
                        photoGalleryTeaser.setPhotoGallery(gallery);
                        displayGalleryImages(itemView.getContext(), model);
                    }

                }

                @Override
                public void failure(RepositoryError repositoryError) {

                }
            };
            // Only one load is kept in flight: any previous one is disposed before the new
            // disposable replaces it.
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = UefaCoreConfiguration.get().getPhotoGalleryDetailProvider().loadGalleryDetail(getContext(), teaser.getId(), repositoryCallback);
        } else {
            displayGalleryImages(itemView.getContext(), model);
        }

        // The card click reads photoGalleryTeaser at click time, so it opens whichever teaser is
        // bound then.
        itemView.setOnClickListener(view -> PhotoGalleryActivity.show(itemView.getContext(), photoGalleryTeaser));
    }

    @SuppressLint("SetTextI18n")
    private void displayGalleryImages(Context context, @Nullable CardTrackingModel model) {
        // Does nothing until the gallery detail is present on the bound teaser.
        if (photoGalleryTeaser != null && photoGalleryTeaser.getPhotoGallery() != null) {
            List<Photo> photoList = photoGalleryTeaser.getPhotoGallery().getPhotos();
            // Slots without a photo are cleared. Example: 3 photos and 5 slots fill only
            // slots 0 to 2.
            for (int index = 0; index < imageViewList.size(); index++) {
                if (photoList.size() > index) {
                    String imageUrl = photoList.get(index).getImageUrl();
                    PicassoProvider.with(context).load(imageUrl).placeholder(R.drawable.placeholder).fit().centerCrop().into(imageViewList.get(index));
                    // The index is copied into a local the lambda can capture; it is the photo the
                    // gallery activity opens at.
                    int position = index;
                    imageViewList.get(index).setOnClickListener(view -> {
                        // Rechecked on click because the card may have been rebound or cleared
                        // since the listener was set.
                        if (photoGalleryTeaser != null && photoGalleryTeaser.getPhotoGallery() != null) {
                            Intent intent = PhotoGalleryActivity.createIntent(itemView.getContext(), photoGalleryTeaser.getPhotoGallery(), position);
                            if (model != null) {
                                CardTracker.trackCardClick(itemView.getContext(), model);
                            }

                            if (intent != null) {
                                itemView.getContext().startActivity(intent);
                            }
                        }
                    });

                } else {
                    // Unused slots have their load cancelled, their image removed and clicks
                    // disabled, so a slot reused from a larger gallery cannot open an old photo.
                    PicassoProvider.with(context).cancelRequest(imageViewList.get(index));
                    imageViewList.get(index).setImageDrawable(null);
                    imageViewList.get(index).setOnClickListener(null);
                    imageViewList.get(index).setClickable(false);
                }
            }

            // Counts only the photos beyond the slots: 8 photos in 5 slots show "+3", while 5 or
            // fewer photos hide the count.
            if (photoList.size() > imageViewList.size()) {
                galleryImageCountLayout.setVisibility(View.VISIBLE);
                galleryImageCount.setText("+" + (photoList.size() - imageViewList.size()));
            } else {
                galleryImageCountLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // With no tracking model, taps on thumbnails open the gallery without recording a card
        // click.
        displayFeedItemTeaserTrackable(feedItemTeaser, null);
    }

    /**
     * Cancels an in-progress request and sets a null drawable as the image for that view.
     */
    @Override
    public void onViewRecycled() {
        // Only a live load is disposed; nulling it lets the next bind start fresh.
        // photoGalleryTeaser is kept, so rebinding the same teaser after a completed load redraws
        // from the stored gallery.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        // Clears every slot so recycled cards do not briefly show the previous gallery.
        ViewCollections.run(imageViewList, (imageView, index) -> {
            PicassoProvider.with(getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        });
    }

    /**
     * The list is final, so its contents are replaced in place; passing null makes addAll throw
     * NullPointerException.
     */
    public void setImageViewList(List<ImageView> galleryImageViews) {
        imageViewList.clear();
        imageViewList.addAll(galleryImageViews);
    }

    /**
     * Display an editorsPickLabelView.
     *
     * @param feedItemTeaser the feedItemTeaser
     * @param labelText      the title of the EditorsPickLabelView
     * @param colorId        the color id of the EditorsPickLabelView
     */
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser, @NonNull String labelText, @ColorRes int colorId, @Nullable CardTrackingModel model) {
        // The label is shown after the normal display, and the model is used for thumbnail click
        // tracking.
        displayFeedItemTeaserTrackable(feedItemTeaser, model);
        editorsPickLabelView.setVisibility(View.VISIBLE);
        editorsPickLabelView.setText(labelText);
        editorsPickLabelView.setBoxBackgroundResource(colorId);
    }

    /**
     * Layout variation 1 with five thumbnail slots.
     */
    public static class Variant1 extends PhotoGalleryCardViewHolder {
        @BindViews({R.id.gallery_image_left_one, R.id.gallery_image_left_two, R.id.gallery_image_right_one, R.id.gallery_image_right_two, R.id.gallery_image_right_three})
        public List<ImageView> galleryImageViews;

        public Variant1(View viewHolder) {
            super(viewHolder);
            // Copies the elements of galleryImageViews as they are at this point. The field has no
            // initializer, so a value assigned during super(...) is kept, and it must be non-null
            // here.
            setImageViewList(galleryImageViews);
        }

        /**
         * Inflates into the parent without attaching, which leaves the parent to add the view.
         */
        public static Variant1 create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LAYOUT_VARIATION_1, parent, false);
            return new Variant1(view);
        }
    }

    /**
     * Layout variation 2 with three thumbnail slots.
     */
    public static class Variant2 extends PhotoGalleryCardViewHolder {
        @BindViews({R.id.gallery_image_left_one, R.id.gallery_image_right_one, R.id.gallery_image_right_two})
        public List<ImageView> galleryImageViews;

        public Variant2(View viewHolder) {
            super(viewHolder);
            setImageViewList(galleryImageViews);
        }

        public static Variant2 create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LAYOUT_VARIATION_2, parent, false);
            return new Variant2(view);
        }
    }

    /**
     * Layout variation 3 with four thumbnail slots.
     */
    public static class Variant3 extends PhotoGalleryCardViewHolder {
        @BindViews({R.id.gallery_image_left_one, R.id.gallery_image_left_two, R.id.gallery_image_right_one, R.id.gallery_image_right_two})
        public List<ImageView> galleryImageViews;

        public Variant3(View viewHolder) {
            super(viewHolder);
            setImageViewList(galleryImageViews);
        }

        public static Variant3 create(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LAYOUT_VARIATION_3, parent, false);
            return new Variant3(view);
        }
    }


}
