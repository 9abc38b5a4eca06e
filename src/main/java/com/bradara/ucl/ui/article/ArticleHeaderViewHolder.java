/*
 * Shows an article's header in a list row: the headline, an optional teaser, an optional
 * publication time, and one main-media section chosen by media type. displayArticle does all the
 * work. It fills the text views, then picks the photo, video or photo-gallery section, loads
 * images through PicassoProvider, and attaches click listeners. These listeners toggle the
 * caption, open a video player or login fragment, or open the photo gallery screen. For galleries
 * it also fetches the gallery through RestClientProvider and fills the thumbnails from the
 * asynchronous callback, while shareableView records which image view the current media uses.
 */
package com.bradara.ucl.ui.article;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.rest.model.Photo;
import com.bradara.ucl.rest.model.PhotoGallery;
import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.DateTimeHelper;
import com.bradara.ucl.ui.helper.PicassoProvider;
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder;
import com.bradara.ucl.ui.photogallery.PhotoGalleryActivity;
import com.bradara.ucl.ui.video.VideoPlayerActivity;

import i.a.a_2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ArticleHeaderViewHolder extends BaseViewHolder {

    /**
     * These fields are set by ArticleHeaderViewHolder$$ViewBinder and are dereferenced without
     * checks in displayArticle, so they must be bound before it runs.
     */
    protected RelativeLayout mainImageLayout;
    protected ImageView mainImage;
    protected TextView mainImageCaption;
    protected TextView mainImageCredits;
    protected LinearLayout mainImageCaptionLayout;
    protected View mainImageCaptionLayoutGradient;
    protected ImageView mainImageCaptionButtonView;
    protected TextView headline;
    protected TextView teaser;
    protected LinearLayout authorTimeLayout;
    protected TextView author;
    protected TextView time;
    protected RelativeLayout videoLayout;
    protected ImageView videoIcon;
    protected ImageView videoImage;
    protected LinearLayout galleryLayout;
    protected ImageView galleryBigImage;
    protected ImageView gallerySmallImageOne;
    protected ImageView gallerySmallImageTwo;
    protected RelativeLayout galleryImageCountLayout;
    protected TextView galleryImageCount;

    /**
     * Holds the image view of the shown media section, or null when the media type or its URL or
     * id is unusable. It is left unchanged when the article has no main media at all.
     */
    private View shareableView;

    public ArticleHeaderViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates item_article_header using parent for layout params, without attaching the view to
     * it.
     */
    public static ArticleHeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_header, parent, false);
        return new ArticleHeaderViewHolder(view);
    }

    /**
     * allowTime lets the caller suppress the time row even when a publication date exists. Each
     * media branch only switches its own section on, and the sections are hidden together only in
     * the final else. So a section shown by an earlier call keeps its visibility when another
     * media type is shown.
     */
    public void displayArticle(final Article article, boolean allowTime) {
        headline.setText(article.getHeadline());

        // A teaser that is null, empty or exactly "." counts as missing and is removed from the
        // layout with GONE.
        if (TextUtils.isEmpty(article.getTeaserText()) || article.getTeaserText().equals(".")) {
            teaser.setVisibility(View.GONE);
        } else {
            teaser.setVisibility(View.VISIBLE);
            teaser.setText(article.getTeaserText());
        }

        // The date must be present and allowTime must be true. The whole author/time row is then
        // shown, though only the time text is written here, through DateTimeHelper.
        if (article.getPublicationDate() != null && allowTime) {
            this.authorTimeLayout.setVisibility(View.VISIBLE);
            DateTimeHelper.displayArticleTime(getContext(), article.getPublicationDate(), time);
        } else {
            this.authorTimeLayout.setVisibility(View.GONE);
        }

        // Without main media, no section visibility and no shareableView is touched.
        if (article.getMainMedia() != null) {

            final Article.MainMedia mainMedia = article.getMainMedia();

            // PHOTO needs a non-empty image URL. Otherwise the media falls to the later checks
            // and, matching none of them, to the else that hides everything.
            if (mainMedia.getType() == Article.MainMediaType.PHOTO && !TextUtils.isEmpty(mainMedia.getImageUrl())) {
                mainImageLayout.setVisibility(View.VISIBLE);
                shareableView = mainImage;

                mainImageCaption.setText(mainMedia.getCaption());
                mainImageCredits.setText(mainMedia.getCredits());

                PicassoProvider.with(itemView.getContext())
                        .load(mainMedia.getImageUrl())
                        .placeholder(R.drawable.placeholder)
                        .into(mainImage);

                // Any caption state other than INVISIBLE, such as VISIBLE from the layout, is
                // treated as shown. The first tap from VISIBLE hides the caption and gradient and
                // switches to the unselected icon; the next tap restores them.
                mainImageCaptionButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mainImageCaptionLayout.getVisibility() == View.INVISIBLE) {
                            mainImageCaptionLayout.setVisibility(View.VISIBLE);
                            mainImageCaptionLayoutGradient.setVisibility(View.VISIBLE);
                            mainImageCaptionButtonView.setImageResource(R.drawable.ic_info_selected);
                        } else {
                            mainImageCaptionLayout.setVisibility(View.INVISIBLE);
                            mainImageCaptionLayoutGradient.setVisibility(View.INVISIBLE);
                            mainImageCaptionButtonView.setImageResource(R.drawable.ic_info_unselected);
                        }
                    }
                });

            } else if (mainMedia.getType() == Article.MainMediaType.VIDEO && !TextUtils.isEmpty(mainMedia.getImageUrl())) {
                // VIDEO also requires the image URL, since that URL is what fills videoImage.
                videoLayout.setVisibility(View.VISIBLE);
                shareableView = videoImage;

                // A null content subtype counts as unlocked and gets the play icon. A non-null
                // subtype that MPSHelper does not unlock gets the lock icon, and taps then open
                // the highlights login fragment with the video id and caption.
                if (mainMedia.getContentSubType() != null && !MPSHelper.shouldVideoBeUnlocked(mainMedia.getContentSubType())) {
                    videoIcon.setImageResource(R.drawable.ic_locked);
                    videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tap is ignored when getMainActivity returns null.
                            if (getMainActivity() != null) {
                                getMainActivity().addContentFragment(new HighlightsLoginFragmentBuilder()
                                        .videoId(mainMedia.getResourceId())
                                        .videoTitle(mainMedia.getCaption())
                                        .build());
                            }
                        }
                    });
                } else {
                    videoIcon.setImageResource(R.drawable.ic_play);
                    videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The unlocked path opens the player directly with the resource id and
                            // caption.
                            VideoPlayerActivity.show(getContext(),
                                    mainMedia.getResourceId(),
                                    mainMedia.getCaption());
                        }
                    });
                }

                PicassoProvider.with(itemView.getContext())
                        .load(mainMedia.getImageUrl())
                        .placeholder(R.drawable.placeholder)
                        .into(videoImage);

            } else if (mainMedia.getType() == Article.MainMediaType.PHOTO_GALLERY && !TextUtils.isEmpty(mainMedia.getResourceId())) {
                // PHOTO_GALLERY checks the resource id instead of an image URL, because its images
                // come from loading the gallery by that id.
                galleryLayout.setVisibility(View.VISIBLE);
                shareableView = galleryBigImage;

                // The "+N" badge stays hidden until the third thumbnail has loaded.
                galleryImageCountLayout.setVisibility(View.GONE);

                // Tapping the big image opens the gallery without a start index. A null intent
                // from createIntent is ignored here, as in the thumbnail listeners.
                galleryBigImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = PhotoGalleryActivity.createIntent(
                                itemView.getContext(),
                                mainMedia.getResourceId());

                        if (intent != null) {
                            itemView.getContext().startActivity(intent);
                        }
                    }
                });

                // The request is asynchronous. Its callbacks write into this holder's views
                // whenever they fire, whatever article the holder shows by then.
                RestClientProvider.with(itemView.getContext())
                        .loadPhotoGallery(mainMedia.getResourceId(), new Callback<PhotoGallery>() {
                            @Override
                            public void success(final PhotoGallery photoGallery, Response response) {

                                // An empty gallery loads nothing. With one or two photos only the
                                // big image loads, and the small thumbnails get neither images nor
                                // click listeners.
                                if (photoGallery.getPhotos().size() > 0) {
                                    PicassoProvider.with(itemView.getContext())
                                            .load(((Photo) photoGallery.getPhotos().get(0)).getImageUrl())
                                            .placeholder(R.drawable.placeholder)
                                            .into(galleryBigImage);

                                    // Indexes 1 and 2 are read only when at least three photos
                                    // exist, so get stays in range.
                                    if (photoGallery.getPhotos().size() >= 3) {
                                        PicassoProvider.with(itemView.getContext())
                                                .load(((Photo) photoGallery.getPhotos().get(1)).getImageUrl())
                                                .placeholder(R.drawable.placeholder)
                                                .into(gallerySmallImageOne);

                                        PicassoProvider.with(itemView.getContext())
                                                .load(((Photo) photoGallery.getPhotos().get(2)).getImageUrl())
                                                .placeholder(R.drawable.placeholder)
                                                .into(gallerySmallImageTwo, new com.squareup.picasso.Callback() {
                                                    @Override
                                                    @SuppressLint("SetTextI18n")
                                                    public void onSuccess() {
                                                        // Counts the photos beyond the three shown: seven
                                                        // photos give "+4", and exactly three leave the
                                                        // badge hidden. If the third thumbnail fails to
                                                        // load, onError runs instead and the badge never
                                                        // shows.
                                                        if (photoGallery.getPhotos().size() > 3) {
                                                            galleryImageCountLayout.setVisibility(View.VISIBLE);
                                                            galleryImageCount.setText("+" + String.valueOf(photoGallery.getPhotos().size() - 3));
                                                        }
                                                    }

                                                    @Override
                                                    public void onError() {
                                                        // do nothing
                                                    }
                                                });

                                        // Start index 1 matches the photo shown in this thumbnail;
                                        // the second thumbnail passes 2.
                                        gallerySmallImageOne.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = PhotoGalleryActivity.createIntent(
                                                        itemView.getContext(),
                                                        mainMedia.getResourceId(),
                                                        1);

                                                if (intent != null) {
                                                    itemView.getContext().startActivity(intent);
                                                }
                                            }
                                        });

                                        gallerySmallImageTwo.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = PhotoGalleryActivity.createIntent(
                                                        itemView.getContext(),
                                                        mainMedia.getResourceId(),
                                                        2);

                                                if (intent != null) {
                                                    itemView.getContext().startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure only logs the error with the gallery id. The gallery
                                // section stays visible with whatever its image views already
                                // held.
                                a_2.b(error, "Loading gallery %s failed", mainMedia.getResourceId());
                            }
                        });

            } else {
                // Reached for an unknown media type, or a known type whose required URL or id is
                // empty.
                mainImageLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                galleryLayout.setVisibility(View.GONE);
                shareableView = null;
            }
        }
    }

    /**
     * May return null. It may also still point at an earlier article's view if the last article
     * had no main media.
     */
    public View getShareableView() {
        return shareableView;
    }
}
