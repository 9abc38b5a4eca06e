/*
 * Turns an article into an ordered list of body elements and renders each one in a RecyclerView
 * through a view holder chosen by element type. The constructor copies the article body and lets
 * buildBodyElementList insert ad, map, related-match and header entries into it. That list then
 * drives getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder. Binding a
 * related-match holder records its adapter position, and the ad holder's view is kept in
 * articleAdView, so the host screen's onPause, onResume and onDestroyView calls can be forwarded
 * to those views.
 */
package com.bradara.android.core.ui.article;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.article.viewholder.ArticleAdViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticleHeaderViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticleInfographicViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticleListViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticleMapViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticleParagraphViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticlePhotoViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticleRelatedMatchViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticleTweetViewHolder;
import com.bradara.android.core.ui.article.viewholder.ArticleVideoViewHolder;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.ad.UefaAdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adapter used to populate an Article Detail
 */
public class CoreArticleDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    // Keeps updatable elements position (to be detached or unregistered)
    @NonNull
    public final List<Integer> updatableObjectsPositions = new ArrayList<>();

    /**
     * Distinct ints returned by getItemViewType and switched on in onCreateViewHolder; adding a
     * type means updating both switches together.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_PARAGRAPH = 1;
    public static final int VIEW_TYPE_VIDEO = 2;
    public static final int VIEW_TYPE_PHOTO = 3;
    public static final int VIEW_TYPE_LIST = 4;
    public static final int VIEW_TYPE_RELATED_MATCH = 5;
    public static final int VIEW_TYPE_AD = 6;
    public static final int VIEW_TYPE_TWEET = 7;
    public static final int VIEW_TYPE_INFOGRAPHIC = 8;
    public static final int VIEW_TYPE_MAP = 9;

    /**
     * Used as a whole only by the header and map holders; the other holders get single body
     * elements.
     */
    @NonNull
    public final Article article;
    /**
     * When non-null, buildBodyElementList appends one MATCH element, and its holder is bound with
     * this value.
     */
    @Nullable
    public final MatchWrapper relatedMatch;
    /**
     * Built once in the constructor and never reassigned, so item count and positions stay fixed
     * for the adapter's lifetime.
     */
    @NonNull
    public final List<Article.BodyElement> bodyElementList;
    public final boolean displayPublicationDate;

    //Map view has to be always displayed after the three first items of a list
    public static final int MAP_VIEW_POSITION = 3;

    /**
     * Set when an ad holder is created and cleared by onDestroyView; null means pause, resume and
     * destroy skip the ad.
     */
    @Nullable
    public UefaAdView articleAdView;
    /**
     * A null config turns off the ad entry in the constructor; otherwise it is handed to each ad
     * holder that is created.
     */
    @Nullable
    public final BannerConfigDataModel bannerConfig;

    public CoreArticleDetailAdapter(@NonNull final Article article,
                                    @Nullable final MatchWrapper relatedMatch,
                                    @Nullable final BannerConfigDataModel bannerConfig,
                                    final boolean displayPublicationDate,
                                    final boolean disableDisplayAd,
                                    final boolean disableDisplayMatch,
                                    final boolean displayMap) {
        // Worked out before the fields are set because shouldAddMapItem is static and only needs
        // the article and the flag.
        final boolean displayMapView = shouldAddMapItem(article, displayMap);
        // This is only the caller-side condition; buildBodyElementList also requires the current
        // competition to allow banner ads.
        final boolean displayAd = !disableDisplayAd && bannerConfig != null;

        this.article = article;
        this.relatedMatch = relatedMatch;
        this.bannerConfig = bannerConfig;
        this.displayPublicationDate = displayPublicationDate;
        // The body is copied into a new ArrayList because buildBodyElementList inserts into the
        // list it gets, which keeps those inserts out of the article's own list.
        this.bodyElementList = buildBodyElementList(
                new ArrayList<>(article.getBody()),
                this.relatedMatch,
                displayAd,
                disableDisplayMatch,
                displayMapView
        );
        notifyDataSetChanged();
    }

    /**
     * Check that the displayed Article meets all condition to display the map view:
     * - Current competition id is "1"
     * - Article has a target url
     * - Article is about Final Round
     * - It is 2019
     * - The caller allows displaying this Map View
     */
    public static boolean shouldAddMapItem(@NonNull final Article article, boolean displayMapViewFromRemoteConfig) {
        // A null current competition makes the whole check false, so no map is added.
        final Competition currentCompetition = UefaCoreConfiguration.get().getCurrentCompetition();
        return null != currentCompetition
                && "1".equals(currentCompetition.getCompetitionId())
                && !TextUtils.isEmpty(article.getTargetUrl())
                && FeedItemTeaser.SubType.FINALS.equals(article.getSubType())
                && Calendar.getInstance().get(Calendar.YEAR) == 2019
                && displayMapViewFromRemoteConfig;
    }

    /**
     * Mutates and returns the given list. Steps run in a fixed order: ad, map, match, then header
     * at index 0. So MAP_VIEW_POSITION is counted on a list that may already hold the ad but not
     * yet the header. Example with five body items, ad on, header on and a related match: ad at 0
     * gives 6 items; map at index 3 gives 7; MATCH is appended for 8; the header at 0 gives 9,
     * which leaves the ad at 1 and the map at 4. The skipRelatedMatch flag only decides the header
     * and the ad index; MATCH depends solely on relatedMatch.
     */
    @NonNull
    public List<Article.BodyElement> buildBodyElementList(@NonNull final List<Article.BodyElement> body,
                                                          @Nullable final MatchWrapper relatedMatch,
                                                          final boolean displayAd,
                                                          final boolean skipRelatedMatch,
                                                          final boolean shouldAddMapView) {
        // Read again here so the ad also needs the competition to allow banner advertising, not
        // just displayAd.
        final Competition currentCompetition = UefaCoreConfiguration.get().getCurrentCompetition();

        // Just add the Ad View if it's allowed by the current competition
        if (null != currentCompetition && currentCompetition.showBannerAdvertising() && displayAd) {
            // Second position when no header is added and the body isn't empty, otherwise first
            body.add(skipRelatedMatch && !body.isEmpty() ? 1 : 0,
                    new Article.BodyElement(Article.BodyElementType.AD)
            );
        }

        //Check that map view should be displayed, and adds it to the list
        if (shouldAddMapView) {
            // A MAP element carries no content of its own; its holder is bound with the whole
            // article.
            final Article.BodyElement blockThatWillHoldMap = new Article.BodyElement(Article.BodyElementType.MAP);

            // With fewer than three items, index 3 would be out of range, so the map is appended
            // instead. Two items give a map at index 2.
            if (body.size() >= MAP_VIEW_POSITION) {
                body.add(MAP_VIEW_POSITION, blockThatWillHoldMap);
            } else {
                body.add(blockThatWillHoldMap);
            }
        }

        // Appended after the map so the match is always last in the body, below any map.
        if (null != relatedMatch) {
            body.add(new Article.BodyElement(Article.BodyElementType.MATCH));
        }

        // Prepended last so the header sits above the ad, and the ad ends up second.
        if (!skipRelatedMatch) {
            body.add(0, new Article.BodyElement(Article.BodyElementType.HEADER));
        }

        return body;
    }

    @Override
    public int getItemCount() {
        // Counts the inserted ad, map, match and header entries as well as the article body.
        return bodyElementList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Maps the element's type to a view type constant; any type not listed falls to the
        // paragraph view.
        final Article.BodyElement bodyElement = bodyElementList.get(position);
        switch (bodyElement.getType()) {
            case PHOTO:
                return VIEW_TYPE_PHOTO;
            case VIDEO:
                return VIEW_TYPE_VIDEO;
            case LIST:
                return VIEW_TYPE_LIST;
            case MATCH:
                return VIEW_TYPE_RELATED_MATCH;
            case AD:
                return VIEW_TYPE_AD;
            case HEADER:
                return VIEW_TYPE_HEADER;
            case TWEET:
                return VIEW_TYPE_TWEET;
            case INFOGRAPHIC:
                return VIEW_TYPE_INFOGRAPHIC;
            case MAP:
                return VIEW_TYPE_MAP;
            default:
                return VIEW_TYPE_PARAGRAPH;
        }
    }

    /**
     * Nulling the field after release makes later onPause or onResume calls skip the destroyed ad
     * view.
     */
    public void onDestroyView() {
        if (articleAdView != null) {
            articleAdView.onDestroyView();
            articleAdView = null;
        }
    }

    /**
     * Window attach callbacks fire only as holders scroll in or out, so pausing the screen sends
     * the same detach signal to related-match holders through updateWindowAttachedState.
     */
    public void onPause(@NonNull final RecyclerView recyclerView) {
        updateWindowAttachedState(recyclerView, false);
        if (articleAdView != null) {
            articleAdView.onPause();
        }
    }

    /**
     * Mirrors onPause: tells related-match holders they are attached again, then resumes the ad
     * view.
     */
    public void onResume(@NonNull final RecyclerView recyclerView) {
        updateWindowAttachedState(recyclerView, true);
        if (articleAdView != null) {
            articleAdView.onResume();
        }
    }

    /**
     * Walks every recorded position. findViewHolderForAdapterPosition returns null for positions
     * not currently laid out, and the instanceof check skips those.
     */
    public void updateWindowAttachedState(@NonNull final RecyclerView recyclerView, final boolean isAttached) {
        for (final Integer position : updatableObjectsPositions) {
            final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof ArticleRelatedMatchViewHolder) {
                if (isAttached) {
                    ((ArticleRelatedMatchViewHolder) viewHolder).onViewAttachedToWindow();
                } else {
                    ((ArticleRelatedMatchViewHolder) viewHolder).onViewDetachedFromWindow();
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        // Dispatch goes by the holder's class, not bodyElement's type, so each holder must come
        // from onCreateViewHolder for a matching view type.
        final Article.BodyElement bodyElement = bodyElementList.get(position);
        if (holder instanceof ArticleHeaderViewHolder) {
            ((ArticleHeaderViewHolder) holder).displayArticle(article, displayPublicationDate);
        } else if (holder instanceof ArticleVideoViewHolder) {
            ((ArticleVideoViewHolder) holder).displayBodyElement(bodyElement);
        } else if (holder instanceof ArticlePhotoViewHolder) {
            ((ArticlePhotoViewHolder) holder).displayBodyElement(bodyElement);
        } else if (holder instanceof ArticleListViewHolder) {
            ((ArticleListViewHolder) holder).displayBodyElement(bodyElement);
        } else if (holder instanceof ArticleRelatedMatchViewHolder) {
            // Binding runs again each time the row is rebound, so the contains check keeps each
            // position recorded once.
            if (!updatableObjectsPositions.contains(position)) {
                updatableObjectsPositions.add(position);
            }
            // If relatedMatch is null, the holder is left as created.
            if (null != relatedMatch) {
                ((ArticleRelatedMatchViewHolder) holder).displayRelatedMatch(relatedMatch);
            }
        } else if (holder instanceof ArticleAdViewHolder) {
            ((ArticleAdViewHolder) holder).displayAd();
        } else if (holder instanceof ArticleTweetViewHolder) {
            // A tweet element with no tweet is left unbound rather than passed on as null.
            if (null != bodyElement.getTweet()) {
                ((ArticleTweetViewHolder) holder).displayTweet(bodyElement.getTweet());
            }
        } else if (holder instanceof ArticleParagraphViewHolder) {
            ((ArticleParagraphViewHolder) holder).displayBodyElement(bodyElement);
        } else if (holder instanceof ArticleInfographicViewHolder) {
            ((ArticleInfographicViewHolder) holder).displayBodyElement(bodyElement);
        } else if (holder instanceof ArticleMapViewHolder) {
            ((ArticleMapViewHolder) holder).display(article);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Must match getItemViewType; unknown view types fall back to a paragraph holder.
        switch (viewType) {
            case VIEW_TYPE_VIDEO:
                return ArticleVideoViewHolder.create(parent);
            case VIEW_TYPE_PHOTO:
                return ArticlePhotoViewHolder.create(parent);
            case VIEW_TYPE_LIST:
                return ArticleListViewHolder.create(parent);
            case VIEW_TYPE_RELATED_MATCH:
                return ArticleRelatedMatchViewHolder.create(parent);
            case VIEW_TYPE_AD:
                final ArticleAdViewHolder articleAdViewHolder =
                        ArticleAdViewHolder.create(parent, bannerConfig);
                // Only the most recently created ad holder's view is kept, so that is the view
                // lifecycle calls reach.
                articleAdView = articleAdViewHolder.getAdView();
                return articleAdViewHolder;
            case VIEW_TYPE_TWEET:
                return ArticleTweetViewHolder.create(parent);
            case VIEW_TYPE_INFOGRAPHIC:
                return ArticleInfographicViewHolder.create(parent);
            case VIEW_TYPE_MAP:
                return ArticleMapViewHolder.create(parent);
            case VIEW_TYPE_HEADER:
                return ArticleHeaderViewHolder.create(parent);
            default:
                return ArticleParagraphViewHolder.create(parent);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final BaseViewHolder holder) {
        // The base implementation runs first, then the related-match holder is notified.
        super.onViewAttachedToWindow(holder);

        // Let the related match view know it came back into the window
        if (holder instanceof ArticleRelatedMatchViewHolder) {
            ((ArticleRelatedMatchViewHolder) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull final BaseViewHolder holder) {
        // Pairs with onViewAttachedToWindow so a related-match holder gets a detach for each
        // attach while it scrolls in and out.
        super.onViewDetachedFromWindow(holder);

        // Let the related match view know it left the window
        if (holder instanceof ArticleRelatedMatchViewHolder) {
            ((ArticleRelatedMatchViewHolder) holder).onViewDetachedFromWindow();
        }
    }
}
