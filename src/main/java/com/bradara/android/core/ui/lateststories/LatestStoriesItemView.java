/*
 * Card for one story in the latest-stories strip, built in code by inflating its layout into
 * itself. bind first fills the shared content (image, title, competition colour and name) for
 * content teasers. It then picks by teaser type a click that opens an article, a photo gallery or
 * a video, and for galleries it shows the photo count, loading the gallery first when the teaser
 * lacks it. resetViews blanks what an earlier bind left; the adapter calls it on recycling, and
 * setBaseInfo calls it before filling a content teaser.
 */
package com.bradara.android.core.ui.lateststories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.photo.PhotoGallery;
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.photogallery.PhotoGalleryActivity;
import com.bradara.android.core.ui.video.VideoPlayerActivity;
import com.bradara.android.core.util.Animator;

import io.reactivex.disposables.Disposable;

public class LatestStoriesItemView extends CardView {

    /**
     * Title line limit when the competition short name is shown; with the name hidden the title
     * gets five lines instead.
     */
    public static final int MAX_LINES_WITH_COMPETITION_NAME = 3;

    public static final int MAX_LINES_WITHOUT_COMPETITION_NAME = 5;

    public ImageView articlePreviewImage;

    public TextView articleTitleText;

    public TextView competitionName;

    public ImageView playIcon;

    public TextView photoGallerySizeText;

    public View competitionDivider;

    @Nullable
    public Disposable disposable;

    /**
     * Teaser of the gallery now bound, or null after reset; the gallery load callback compares
     * against it to drop results that arrive after the view has moved on.
     */
    public PhotoGalleryTeaser photoGalleryTeaser;

    public LatestStoriesItemView(Context context) {
        this(context, null);
    }

    public LatestStoriesItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestStoriesItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this card as parent, so the layout's views become its children and the
        // lookups below find them.
        inflate(context, R.layout.item_view_latest_stories, this);
        ButterKnife.bind(this);

        articlePreviewImage = findViewById(R.id.latest_stories_item_article_preview_image);
        articleTitleText = findViewById(R.id.latest_stories_item_article_title);
        competitionName = findViewById(R.id.latest_stories_item_article_competition_name);
        playIcon = findViewById(R.id.latest_stories_item_play_icon);
        photoGallerySizeText = findViewById(R.id.latest_stories_item_photogallery_size_text);
        competitionDivider = findViewById(R.id.latest_stories_item_competition_divider);
    }

    private void setBaseInfo(@NonNull final FeedItemTeaser feedItemTeaser,
                             @Nullable final Competition competition, boolean showCompetitionName) {
        if (feedItemTeaser.getTeaser() instanceof ContentTeaser) {
            // Clears state from any earlier bind before new content is set; this happens only for
            // a ContentTeaser.
            resetViews();

            ContentTeaser contentTeaser = (ContentTeaser) feedItemTeaser.getTeaser();
            PicassoProvider
                    .with(getContext())
                    .load(contentTeaser.getImageUrl())
                    .fit()
                    .centerCrop()
                    .into(articlePreviewImage);
            articleTitleText.setText(contentTeaser.getTitle());
            // Without a competition, the divider keeps the colour resetViews left and the title
            // line limit and name are not touched.
            if (competition != null) {
                competitionDivider.setBackgroundColor(ContextCompat.getColor(getContext(), competition.getTextColor()));
                if (showCompetitionName) {
                    articleTitleText.setMaxLines(MAX_LINES_WITH_COMPETITION_NAME);
                    competitionName.setText(competition.getCompetitionShortName());
                } else {
                    articleTitleText.setMaxLines(MAX_LINES_WITHOUT_COMPETITION_NAME);
                    competitionName.setVisibility(GONE);
                }
            }
        }
    }

    public void bind(FeedItemTeaser currentFeedItemTeaser, final Competition competition, boolean showCompetitionName) {

        // Base info has to come first, because its reset clears the click listener and play icon
        // that the type-specific step below sets.
        setBaseInfo(currentFeedItemTeaser, competition, showCompetitionName);

        switch (currentFeedItemTeaser.getType()) {
            case ARTICLE:
                bindArticle((ContentTeaser) currentFeedItemTeaser.getTeaser(), competition);
                break;
            case PHOTO_GALLERY:
                bindPhotoGallery((PhotoGalleryTeaser) currentFeedItemTeaser.getTeaser());
                break;
            case VIDEO:
                bindVideo((ContentTeaser) currentFeedItemTeaser.getTeaser());
                break;
        }
    }

    public void bindArticle(final ContentTeaser contentTeaser, @Nullable final Competition competition) {
        // Resolves the hosting BaseActivity from the clicked view at click time, then opens the
        // article with its publication date shown, passing the competition, which may be null.
        setOnClickListener(view -> {
            final BaseActivity activity = ContextHelper.getBaseActivity(view);
            final ArticleDetailParams params = new ArticleDetailParams.Builder()
                    .articleId(contentTeaser.getId())
                    .displayPublicationDate(true)
                    .build();
            UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(activity, params, competition);
        });
    }

    public void bindPhotoGallery(final PhotoGalleryTeaser photoGalleryTeaser) {
        // Kept in a field so the load callback can check the view still shows this gallery, and so
        // the click opens the teaser with any gallery loaded later.
        this.photoGalleryTeaser = photoGalleryTeaser;

        // With no gallery on the teaser it is fetched; the count is shown only when the load
        // succeeds, and on failure the count text stays empty.
        if (photoGalleryTeaser.getPhotoGallery() == null) {
            UefaCoreConfiguration.get().getPhotoGalleryDetailProvider().loadGalleryDetail(getContext(), photoGalleryTeaser.getId(), new RepositoryCallback<PhotoGallery>() {
                @Override
                public void success(PhotoGallery photoGallery) {
                    // The view may have been recycled for another gallery while loading
                    if (getContext() == null || photoGallerySizeText == null || LatestStoriesItemView.this.photoGalleryTeaser == null || !photoGallery.getId().equals(LatestStoriesItemView.this.photoGalleryTeaser.getId())) {
                        return;
                    }

                    // Storing the loaded gallery on the teaser means a later bind of the same
                    // teaser takes the else branch and does not load again.
                    LatestStoriesItemView.this.photoGalleryTeaser.setPhotoGallery(photoGallery);
                    photoGallerySizeText.setText(String.valueOf(photoGallery.getPhotos().size()));
                    Animator.fadeInView(photoGallerySizeText);
                }

                @Override
                public void failure(RepositoryError repositoryError) {

                }
            });
        } else {
            photoGallerySizeText.setText(String.valueOf(this.photoGalleryTeaser.getPhotoGallery().getPhotos().size()));
            Animator.fadeInView(photoGallerySizeText);
        }

        // Reads the field when clicked, so it opens the teaser with whatever gallery the load
        // attached.
        setOnClickListener(view -> PhotoGalleryActivity.show(view.getContext(), this.photoGalleryTeaser));
    }

    public void bindVideo(final ContentTeaser contentTeaser) {
        // The play icon is hidden by reset and shown again only for videos.
        playIcon.setVisibility(VISIBLE);

        setOnClickListener(view -> VideoPlayerActivity.show(ContextHelper.getBaseActivity(view), contentTeaser.getId(), contentTeaser.getTitle()));

    }

    public void resetViews() {
        // Cancels a pending image load so a slow request for the old teaser cannot draw into this
        // view once it shows another.
        PicassoProvider.with(getContext()).cancelRequest(articlePreviewImage);
        playIcon.setVisibility(GONE);
        photoGallerySizeText.setVisibility(GONE);
        photoGallerySizeText.setText(null);
        articleTitleText.setText(null);
        competitionName.setText(null);
        // Colour 0 is fully transparent, which hides the competition stripe until a competition
        // sets it.
        competitionDivider.setBackgroundColor(0);
        setOnClickListener(null);
        // With the teaser cleared, a gallery load still in flight returns without touching the
        // view.
        photoGalleryTeaser = null;

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
