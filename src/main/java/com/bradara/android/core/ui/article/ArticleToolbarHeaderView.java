/*
 * Fills an article header with its main media, either one image (a photo or a video thumbnail) or
 * a three-tile gallery, depending on the media type. The constructor inflates the layout and binds
 * the child fields, so displayMainMedia can be called right after construction. displayMainMedia
 * shows one area, starts the Picasso image loads and sets click handlers that open the video
 * player, a login view or the photo gallery activity. For galleries the tiles are filled later,
 * when an asynchronous gallery-detail request returns. The view holding the main picture is stored
 * in shareableView for getShareableView, and displayMainMedia's return value says whether it was
 * set.
 */
package com.bradara.android.core.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.photo.Photo;
import com.bradara.android.core.rest.model.photo.PhotoGallery;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.photogallery.PhotoGalleryActivity;
import com.bradara.android.core.ui.video.VideoPlayerActivity;

import java.util.List;

import timber.log.Timber;

public class ArticleToolbarHeaderView extends FrameLayout {

    /**
     * These fields are assigned by ButterKnife.bind in the constructor, and the binding class
     * writes them directly, so they cannot be private.
     */
    @BindView(R.id.main_image_layout) public ConstraintLayout mainImageLayout;
    @BindView(R.id.main_image) public ImageView mainImage;
    @BindView(R.id.main_image_caption) public TextView mainImageCaption;
    @BindView(R.id.main_image_credits) public TextView mainImageCredits;
    @BindView(R.id.main_image_caption_layout_gradient) public View mainImageCaptionLayoutGradient;
    @BindView(R.id.main_image_caption_button) public ImageView mainImageCaptionButtonView;
    @BindView(R.id.video_icon) public ImageView videoIcon;

    @BindView(R.id.gallery_layout) public LinearLayout galleryLayout;
    @BindView(R.id.gallery_big_image) public ImageView galleryBigImage;
    @BindView(R.id.gallery_small_image_one) public ImageView gallerySmallImageOne;
    @BindView(R.id.gallery_small_image_two) public ImageView gallerySmallImageTwo;
    @BindView(R.id.gallery_image_count_layout) public RelativeLayout galleryImageCountLayout;
    @BindView(R.id.gallery_image_count) public TextView galleryImageCount;

    /**
     * Set by displayMainMedia to mainImage or galleryBigImage, or to null when no media case
     * matches; it is also null before the first call.
     */
    public View shareableView;

    public ArticleToolbarHeaderView(Context context) {
        // Delegates with null attributes, so any view created from code takes the same
        // inflate-and-bind path.
        this(context, null);
    }

    public ArticleToolbarHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleToolbarHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this view before binding, because the binding looks up
        // every required id inside this view and would fail if the children were not there yet.
        inflate(context, R.layout.item_view_article_toolbar_header, this);
        ButterKnife.bind(this);
    }

    /**
     * Fill the layout based on the primary media type and starts the image loading
     * @param mainMedia from the Article rest call
     * @return true if the {@link #getShareableView()} method will return a non null value
     */
    public boolean displayMainMedia(@NonNull final Article.MainMedia mainMedia) {
        // A PHOTO with an empty or null image URL does not match here or in the later type checks,
        // so it falls through to the final else and the header is hidden.
        if (mainMedia.getType() == Article.MainMediaType.PHOTO && !TextUtils.isEmpty(mainMedia.getImageUrl())) {
            mainImageLayout.setVisibility(VISIBLE);
            galleryLayout.setVisibility(GONE);
            videoIcon.setVisibility(GONE);
            mainImageCaptionButtonView.setVisibility(VISIBLE);
            // In photo mode tapping the image area does nothing, unlike video mode, which puts a
            // click listener on the same layout.
            mainImageLayout.setOnClickListener(null);
            mainImageLayout.setClickable(false);

            shareableView = mainImage;

            mainImageCaption.setText(mainMedia.getCaption());
            mainImageCredits.setText(mainMedia.getCredits());

            // The placeholder shows until the download finishes; fit() with centerCrop() scales
            // the image to the ImageView's measured bounds, cropping the overflow.
            PicassoProvider.with(getContext())
                    .load(mainMedia.getImageUrl())
                    .placeholder(R.drawable.placeholder)
                    .fit()
                    .centerCrop()
                    .into(mainImage);

            mainImageCaptionButtonView.setOnClickListener(view -> {
                // The gradient's visibility is the toggle state: visible means the caption is
                // open, and anything else opens it. INVISIBLE rather than GONE is used on close,
                // so the views keep their layout space.
                if (!(mainImageCaptionLayoutGradient.getVisibility() == VISIBLE)) {
                    mainImageCaptionLayoutGradient.setVisibility(VISIBLE);
                    mainImageCaption.setVisibility(VISIBLE);
                    mainImageCredits.setVisibility(VISIBLE);
                    mainImageCaptionButtonView.setImageResource(R.drawable.ic_info_selected);
                } else {
                    mainImageCaptionLayoutGradient.setVisibility(INVISIBLE);
                    mainImageCaption.setVisibility(INVISIBLE);
                    mainImageCredits.setVisibility(INVISIBLE);
                    mainImageCaptionButtonView.setImageResource(R.drawable.ic_info_unselected);
                }
            });
        } else if (mainMedia.getType() == Article.MainMediaType.VIDEO && !TextUtils.isEmpty(mainMedia.getImageUrl()) && !TextUtils.isEmpty(mainMedia.getResourceId())) {
            mainImageLayout.setVisibility(VISIBLE);
            videoIcon.setVisibility(VISIBLE);
            mainImageCaptionButtonView.setVisibility(GONE);

            shareableView = mainImage;

            // The configured videos opener decides from the content subtype and publication date
            // whether the video can be played; this choice sets both the icon and where a tap
            // goes.
            if (UefaCoreConfiguration.get().getVideosOpener().shouldVideoBeUnlocked(mainMedia.getContentSubType(), mainMedia.getPublicationDate())) {
                videoIcon.setImageResource(R.drawable.ic_play);
                // The activity is resolved from the clicked view at tap time, not from this view's
                // context when the listener is set.
                mainImageLayout.setOnClickListener(view -> VideoPlayerActivity.show(ContextHelper.getBaseActivity(view),  mainMedia.getResourceId(), mainMedia.getCaption()));
            } else {
                videoIcon.setImageResource(R.drawable.ic_locked);
                mainImageLayout.setOnClickListener(view -> UefaCoreConfiguration.get().getVideosOpener().displayHighlightsLoginView(ContextHelper.getBaseActivity(view), mainMedia.getResourceId(), mainMedia.getCaption()));
            }

            PicassoProvider.with(getContext())
                    .load(mainMedia.getImageUrl())
                    .placeholder(R.drawable.placeholder)
                    .fit()
                    .centerCrop()
                    .into(mainImage);
        } else if (mainMedia.getType() == Article.MainMediaType.PHOTO_GALLERY && !TextUtils.isEmpty(mainMedia.getResourceId())) {
            galleryLayout.setVisibility(VISIBLE);
            shareableView = galleryBigImage;
            // The count badge stays hidden unless the third tile loads and there are more than
            // three photos.
            galleryImageCountLayout.setVisibility(GONE);

            // The two-argument createIntent opens the gallery without a start index; a null intent
            // is skipped rather than started.
            galleryBigImage.setOnClickListener(view -> {
                final Intent photoGalleryIntent = PhotoGalleryActivity.createIntent(getContext(), mainMedia.getResourceId());
                if (photoGalleryIntent != null) {
                    getContext().startActivity(photoGalleryIntent);
                }
            });

            // The request is asynchronous, so this method returns true before any tile image is
            // set; the tiles keep whatever they showed until success runs.
            UefaCoreConfiguration
                    .get()
                    .getPhotoGalleryDetailProvider()
                    .loadGalleryDetail(getContext(), mainMedia.getResourceId(), new RepositoryCallback<PhotoGallery>() {
                        @Override
                        public void success(PhotoGallery photoGalleryData) {
                            final List<Photo> photos = photoGalleryData.getPhotos();

                            // With an empty list nothing is loaded; with one or two photos only
                            // the big tile is filled and the small tiles get no click listeners.
                            if (photos.size() > 0) {
                                PicassoProvider.with(getContext())
                                        .load(photos.get(0).getImageUrl())
                                        .placeholder(R.drawable.placeholder)
                                        .fit()
                                        .centerCrop()
                                        .into(galleryBigImage);

                                // Both small tiles are filled only together, so a gallery of
                                // exactly two photos shows only the big tile.
                                if (photos.size() >= 3) {
                                    PicassoProvider.with(getContext())
                                            .load(photos.get(1).getImageUrl())
                                            .placeholder(R.drawable.placeholder)
                                            .fit()
                                            .centerCrop()
                                            .into(gallerySmallImageOne);

                                    PicassoProvider.with(getContext())
                                            .load(photos.get(2).getImageUrl())
                                            .placeholder(R.drawable.placeholder)
                                            .fit()
                                            .centerCrop()
                                            .into(gallerySmallImageTwo, new Callback() {
                                                // Runs only after the third tile's image has loaded,
                                                // so the badge never appears before that tile.
                                                @Override
                                                @SuppressLint("SetTextI18n")
                                                public void onSuccess() {
                                                    if (photos.size() > 3) {
                                                        galleryImageCountLayout.setVisibility(VISIBLE);
                                                        // The badge counts the photos not shown in the three
                                                        // tiles; for example, 7 photos give "+4".
                                                        galleryImageCount.setText("+" + (photos.size() - 3));
                                                    }
                                                }

                                                @Override
                                                public void onError() {

                                                }
                                            });

                                    gallerySmallImageOne.setOnClickListener(view -> {
                                        // Index 1 matches the photo drawn in this tile
                                        // (photos.get(1)), so the gallery opens on the same image.
                                        final Intent photoGalleryIntent = PhotoGalleryActivity.createIntent(getContext(), mainMedia.getResourceId(), 1);
                                        if (photoGalleryIntent != null) {
                                            getContext().startActivity(photoGalleryIntent);
                                        }
                                    });

                                    gallerySmallImageTwo.setOnClickListener(view -> {
                                        // Index 2 matches photos.get(2), shown in the second small
                                        // tile.
                                        final Intent photoGalleryIntent = PhotoGalleryActivity.createIntent(getContext(), mainMedia.getResourceId(), 2);
                                        if (photoGalleryIntent != null) {
                                            getContext().startActivity(photoGalleryIntent);
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void failure(RepositoryError error) {
                            // The failure is only logged, with the error and the gallery id; the
                            // header stays visible and the method has already returned true.
                            Timber.e(error.getError(), "Loading gallery %s failed", mainMedia.getResourceId());
                        }
                    });
        } else {
            // The fallback for any other type, or for required fields that are missing, hides both
            // areas so the header takes no space.
            mainImageLayout.setVisibility(GONE);
            galleryLayout.setVisibility(GONE);
            shareableView = null;
            return false;
        }

        // Reached from all three media branches, each of which set shareableView to a non-null
        // view.
        return true;
    }

    /**
     * @return Returns null or the View used to fill the main media. Based on the primary media this can be an image that was already filled in.
     */
    public View getShareableView() {
        // Returns the value from the last displayMainMedia call, or null if it was never called.
        return shareableView;
    }
}
