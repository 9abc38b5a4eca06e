/*
 * Displays one article: it resolves the article from the params, may switch competition for a deep
 * link, loads at most one related match, then either loads tabbed related articles for a finals
 * article or resolves embedded tweets before building the list. The calls run in a fixed chain:
 * loadData, loadRelatedMatch, onRelatedMatchLoadingFinished, then loadRelatedArticles or
 * handleTweets, and finally onLoadingCompleted, which builds either the list adapter or the tabbed
 * pager. The list scroll listener and the app bar offset listener share
 * backgroundImageTranslationY to move the header image, and they are attached in onResume and
 * detached in onPause. The image translation and the selected tab survive recreation through the
 * Icepick state helper, and params must be injected in onCreate before any other callback reads
 * it.
 */
package com.bradara.android.core.ui.article;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.base.UefaCoreHelper;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.helper.ArticleDetailProvider;
import com.bradara.android.core.helper.CardTitleStyleHelper;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.ShareHelper;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.helper.TweetHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.article.ContentRelation;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.EditorialRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.article.tabbed.ArticleViewPagerAdapter;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.ui.view.ShareStampView;
import com.bradara.android.core.util.Animator;

import icepick.State;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@FragmentWithArgs
public class CoreArticleDetailFragment extends BaseRefreshableListFragment
{
    public static final boolean SHOW_FINAL_MATCH_HEADER = false;
    /**
     * Filled from the arguments Bundle by CoreArticleDetailFragmentBuilder.injectArguments in
     * onCreate, so every later callback that reads it assumes onCreate has already run.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public ArticleDetailParams params;
    @BindView(R.id.article_background_image_view)
    public ImageView backgroundImageView;
    @BindView(R.id.article_background_image_top_spacing)
    public View backgroundImageViewTopSpacing;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.article_toolbar_header)
    public ArticleToolbarHeaderView articleToolbarHeaderView;
    @BindView(R.id.article_toolbar_header_final)
    public LinearLayout finalHeader;
    @BindView(R.id.article_toolbar_header_headline)
    public TextView finalHeaderHeadline;
    @BindView(R.id.article_toolbar_header_stadium)
    public TextView finalHeaderStadium;
    @BindView(R.id.article_toolbar_header_teaser_text)
    public TextView finalHeaderTeaserText;
    @BindView(R.id.collapsingToolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindColor(R.color.article_final_tab_selected_color)
    public int tabSelectedColor;
    @BindColor(R.color.article_final_tab_unselected_color)
    public int tabUnselectedColor;
    /**
     * Current vertical offset of the background image in pixels; written by both listeners and
     * reapplied in onViewCreated after recreation.
     */
    @State
    public float backgroundImageTranslationY = 0f;
    /**
     * -1 means no tab has been recorded yet; onPause stores the pager's current page here, and
     * switchToFinalMode reselects it only when it is above 0 and within the page count.
     */
    @State
    public int currentSelectedTab = -1;
    /**
     * Set to true only by switchToFinalMode; the app bar listener recolors the title and the tabs
     * only while this is true.
     */
    public boolean isFinalMode = false;
    /**
     * Copied from params in onCreate and cleared once a competition switch has been requested, so
     * a later load on this instance does not switch again.
     */
    public boolean fromDeepLink = false;
    @Nullable
    public Article loadedArticle;
    /**
     * Set before onRelatedMatchLoadingFinished runs, so the list adapter or the pager adapter
     * built afterwards receives it; it stays null when the article does not have exactly one match
     * relation or the match fails to load.
     */
    @Nullable
    public MatchWrapper relatedMatch;
    /**
     * Created only for non-final articles and stays null in final mode, which is why each
     * lifecycle call to it checks for null first.
     */
    @Nullable
    public CoreArticleDetailAdapter adapter;
    @NonNull
    public final RecyclerView.OnScrollListener recyclerViewOnScrollLisntener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Reads the view's live translation rather than the field, so offsets set by the app
            // bar listener in between are kept; for example, a translation of -40 and dy 15 give
            // -55.
            backgroundImageTranslationY = backgroundImageView.getTranslationY() - dy;
            backgroundImageView.setTranslationY(backgroundImageTranslationY);
        }
    };
    @NonNull
    public final AppBarLayout.BaseOnOffsetChangedListener appBarLayoutOnOffsetChangedListener = (appBarLayout, verticalOffset) -> {
        // The bar counts as collapsed only at its full scroll range; for example, with a range of
        // 300, only an offset of -300 sets this to true.
        boolean isCollapsed = verticalOffset == -appBarLayout.getTotalScrollRange();
        if (isFinalMode) {
            // Set the color of the collapsed title (white if it's collapsed, otherwise no color)
            if (isCollapsed) {
                collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            } else {
                collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);
            }
            // While the collapsing toolbar is still above the scrim trigger, use the unselected tab color, otherwise white.
            if (tabLayout != null) {
                @ColorInt
                int colorToSet = (collapsingToolbarLayout.getHeight() + verticalOffset >= collapsingToolbarLayout.getScrimVisibleHeightTrigger()) ? tabUnselectedColor : Color.WHITE;
                ColorStateList tabTextColors = tabLayout.getTabTextColors();
                // Skipping the update when the default color already matches avoids resetting the
                // tab colors on every offset callback.
                if (tabTextColors == null || tabTextColors.getDefaultColor() != colorToSet) {
                    tabLayout.setTabTextColors(colorToSet, tabSelectedColor);
                }
            }
        }
        // While the toolbar is not collapsed, move the background image along with the offset
        if (!isCollapsed && backgroundImageTranslationY != verticalOffset) {
            backgroundImageTranslationY = verticalOffset;
            backgroundImageView.setTranslationY(backgroundImageTranslationY);
        }
    };

    @Nullable
    public static BannerConfigDataModel getBannerForArticle(@Nullable final Context context, @NonNull final Article article) {
        // The configured settings content provider decides the banner; a null result leaves the
        // adapter without any banner configuration.
        return UefaCoreConfiguration.get().getSettingsContentProvider().getBannerConfigForArticle(context, article);
    }

    @NonNull
    public CoreArticleDetailAdapter getAdapter(@NonNull final Article article, @Nullable final MatchWrapper matchWrapper,
                                               @Nullable final BannerConfigDataModel bannerConfigForArticle, final boolean displayPublicationDate,
                                               final boolean hideBanner) {
        // A new adapter is built on each call; onLoadingCompleted stores it in adapter and
        // attaches it to the list.
        return new CoreArticleDetailAdapter(article, matchWrapper, bannerConfigForArticle, displayPublicationDate, hideBanner, false, false);
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // Success does not finish loading here; it goes on to loadRelatedMatch, and
        // onLoadingCompleted is only reached at the end of that chain, while any error from
        // loadArticle, including missing params or context, ends in onLoadingFailed.
        final Disposable disposable = loadArticle(cacheControl, getContext()).subscribe(article -> {
                    // Switch to the article competition if launched from a deeplink and the competition is available
                    if (fromDeepLink && UefaCoreHelper.supportsMultipleCompetitions() && article.getCompetitionId() != null) {
                        // The competition switch asks the activity to reload the page, but this
                        // instance still goes on to load the related match on the next line.
                        updateCompetition(article.getCompetitionId());
                    }
                    loadRelatedMatch(article);
                },
                throwable -> {
                    Timber.e(throwable, "Failed loading article");
                    onLoadingFailed();
                });
        // Adding the disposable to the shared composite lets this subscription be cleared together
        // with the fragment's other pending work.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu would never be called, so the share action would
        // not appear.
        setHasOptionsMenu(true);
        // Has to run before params is read on the next line; it throws IllegalStateException if
        // the arguments or the params entry are missing.
        CoreArticleDetailFragmentBuilder.injectArguments(this);
        fromDeepLink = params.getFromDeepLink();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_article, menu);
        final MenuItem shareMenuItem = getMenuItem(R.id.action_share_article);
        if (shareMenuItem != null) {
            // When sharing is enabled the icon is tinted white; otherwise the item is hidden
            // rather than removed.
            if (params.getShowSharingIcon()) {
                UiHelper.tintMenuItemIcon(Color.WHITE, shareMenuItem);
            } else {
                shareMenuItem.setVisible(false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // Passes the view teardown on to the adapter, which exists only for non-final
            // articles.
            adapter.onDestroyView();
        }
    }

    public void onLoadingCompleted(@NonNull final Article article) {
        // A null map of tabbed articles means no tabs; handleTweets uses this overload for
        // non-final articles.
        onLoadingCompleted(article, null);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Sharing only works once an article has loaded and the fragment is attached; in any other
        // case the item goes to the superclass.
        if (item.getItemId() == R.id.action_share_article && loadedArticle != null && getActivity() != null) {
            // The headline may hold HTML, so it is converted to plain text first; for example, the
            // headline "<b>Final</b>" with web reference R gives "Final R".
            final String subjectAndLink = String.format("%s %s", Html.fromHtml(loadedArticle.getHeadline()).toString(), loadedArticle.getWebReference());

            // An image is shared only when the article has main media and the header view supplies
            // a shareable view; in every other case only the text is shared.
            final View mediaView = (loadedArticle.getMainMedia() != null) ? articleToolbarHeaderView.getShareableView() : null;

            if (mediaView != null) {
                final Bitmap stampedViewBitmap = new ShareStampView(mediaView).getWrappedBitmap();
                ShareHelper.shareImageWithText(getActivity(), stampedViewBitmap, subjectAndLink, null);
            } else {
                ShareHelper.shareText(getActivity(), subjectAndLink, null);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the list position now so that restoreRecyclerViewState in onResume can return to
        // it.
        saveRecyclerViewState();

        if (adapter != null && recyclerView != null) {
            adapter.onPause(recyclerView);
        }
        UiHelper.hideSoftKeyboard(recyclerView);

        if (recyclerView != null) {
            // Removing both listeners here and adding them again in onResume keeps exactly one
            // registration of each while the fragment is resumed.
            recyclerView.removeOnScrollListener(recyclerViewOnScrollLisntener);
        }
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(appBarLayoutOnOffsetChangedListener);
        }
        if (viewPager != null) {
            // Recorded here so that Icepick saves it and switchToFinalMode can reselect the same
            // tab after a reload.
            currentSelectedTab = viewPager.getCurrentItem();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null && recyclerView != null) {
            adapter.onResume(recyclerView);
        }

        if (recyclerView != null) {
            recyclerView.addOnScrollListener(recyclerViewOnScrollLisntener);
        }
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(appBarLayoutOnOffsetChangedListener);
        }

        restoreRecyclerViewState();
        // trackArticle does nothing until loadedArticle is set, so on the first load the screen is
        // tracked from onLoadingCompleted instead.
        trackArticle();
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (loadingSpinner != null) {
            // Tints the loading spinner with the theme's colorAccent and falls back to black if
            // the attribute cannot be resolved.
            final int color = ThemeHelper.getColorAttributeInt(getContext(), R.attr.colorAccent, android.R.color.black);
            loadingSpinner.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
        loadInitialData();
        if (toolbar != null) {
            // Without a header, the toolbar shows a close icon instead of a back arrow, and
            // hideHeader pins the toolbar below.
            if (!params.getShowHeader()) {
                toolbar.setNavigationIcon(R.drawable.ic_toolbar_close);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_backbutton);
            }
        }
        if (!params.getShowHeader()) {
            hideHeader();
        }

        // Restore the saved translation of the background image
        if (backgroundImageTranslationY != 0) {
            backgroundImageView.setTranslationY(backgroundImageTranslationY);
        }
    }

    @Override
    public boolean hasBottomNavigation() {
        return false;
    }

    public void updateCompetition(@Nullable String competitionId) {
        // Null or empty ids are ignored; if no BaseActivity is found, fromDeepLink stays true.
        if (!TextUtils.isEmpty(competitionId)) {
            BaseActivity baseActivity = ContextHelper.getBaseActivity(getActivity());
            if (baseActivity != null) {
                baseActivity.updateCompetition(competitionId);
                baseActivity.reloadPage(this);
                fromDeepLink = false;
            }
        }
    }

    public void onLoadingCompleted(final @NonNull Article article, @Nullable final LinkedHashMap<String, Article> tabbedArticles) {
        // Stored before tracking and rendering because trackArticle and the share action both read
        // this field.
        loadedArticle = article;

        trackArticle();

        // Finals articles are shown as tabs in the pager; all other articles are shown in the list
        // adapter with their banner and the related match.
        if (isFinalArticle(article)) {
            switchToFinalMode(article, tabbedArticles);
        } else {
            final BannerConfigDataModel bannerConfig = getBannerForArticle(getContext(), article);
            this.adapter = getAdapter(article, relatedMatch, bannerConfig, params.getDisplayPublicationDate(), params.getHideBanner());
            recyclerView.setAdapter(adapter);
        }
        Animator.fadeInView(backgroundImageView);
        if (params.getShowHeader()) {
            // displayMainMedia is only called when the article has main media; if there is no
            // media or it cannot be shown, the header is hidden so the toolbar gets a solid color.
            final boolean displayedMainMedia = (article.getMainMedia() != null) && articleToolbarHeaderView.displayMainMedia(article.getMainMedia());
            if (!displayedMainMedia) {
                hideHeader();
            }
        }
        onLoadingCompleted();
    }

    private void handleTweets(final Article article) {
        // Both callbacks end in onLoadingCompleted, and each first checks isAdded so that a result
        // arriving after the fragment has detached is dropped.
        TweetHelper.loadTweets(article.getBody(), new TweetHelper.Callback() {
            @Override
            public void onError() {
                if (!isAdded()) {
                    return;
                }
                //remove tweet element and continue process by showing the article
                final List<Article.BodyElement> elements = new ArrayList<>();
                // Keeps the order of the other elements; for example, a body of TEXT, TWEET, IMAGE
                // becomes TEXT, IMAGE, and the article object itself is changed through setBody.
                for (final Article.BodyElement element : article.getBody()) {
                    if (element.getType() != Article.BodyElementType.TWEET) {
                        elements.add(element);
                    }
                }
                article.setBody(elements);
                onLoadingCompleted(article);
            }

            @Override
            public void onFinished() {
                if (!isAdded()) {
                    return;
                }
                onLoadingCompleted(article);
            }
        });
    }

    private void hideHeader() {
        // Does nothing when either the app bar or the toolbar is missing.
        if (appBarLayout == null || toolbar == null) {
            return;
        }
        final AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        // Scroll flags of 0 stop the collapsing toolbar from collapsing or expanding as the
        // content scrolls.
        appBarLayoutParams.setScrollFlags(0);

        // Gives the toolbar a solid theme color, with black as fallback, because no header image
        // shows behind it.
        final int colorPrimary = ThemeHelper.getColorAttributeInt(getContext(), R.attr.colorAccent, android.R.color.black);
        toolbar.setBackgroundColor(colorPrimary);
    }

    @Nullable
    public static String getSingleRelatedMatchId(@NonNull final Article article) {
        // Returns an id only when there is exactly one match relation; with zero or with several,
        // it returns null and no match is loaded.
        List<ContentRelation> matchRelations = ContentRelation.filter(article.getRelations(), ContentRelation.Type.MATCH);
        if (matchRelations.size() == 1) {
            return matchRelations.get(0).getId();
        }
        return null;
    }

    public static boolean isFinalArticle(@NonNull final Article article) {
        // Calling equals on the constant means an article with a null subtype counts as not final.
        return FeedItemTeaser.SubType.FINALS.equals(article.getSubType());
    }

    @NonNull
    private Single<Article> loadArticle(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable Context context) {
        // Sources are tried in order: an embedded article, then an article id, then a tag, and the
        // last two need a context; for example, with no article, an empty id and a tag, the tag is
        // used.
        ArticleDetailProvider articleDetailProvider = UefaCoreConfiguration.get().getArticleDetailProvider();
        if (params.getArticle() != null) {
            return Single.just(params.getArticle());
        } else if (!TextUtils.isEmpty(params.getArticleId()) && context != null) {
            return articleDetailProvider.loadArticleById(cacheControl, context, params.getArticleId());
        } else if (!TextUtils.isEmpty(params.getTag()) && context != null) {
            return articleDetailProvider.loadArticleByTag(cacheControl, context, params.getTag());
        } else {
            // The error Single reaches the failure handler in loadData, which calls
            // onLoadingFailed.
            return Single.error(new NullPointerException("Params or context is null"));
        }
    }

    private void loadRelatedArticles(@NonNull final Article article) {
        // Used only for finals articles and always with DEFAULT cache control, whatever loadData
        // was given; a failure here fails the whole screen, while success passes the tabbed map on
        // to onLoadingCompleted.
        EditorialRepository.loadRelatedArticles(RequestHelper.CacheControl.DEFAULT, getContext(), article, new RepositoryCallback<LinkedHashMap<String, Article>>() {
            @Override
            public void failure(final RepositoryError error) {
                if (!isAdded()) {
                    return;
                }
                onLoadingFailed();
            }

            @Override
            public void success(final LinkedHashMap<String, Article> tabbedArticles) {
                if (!isAdded()) {
                    return;
                }
                onLoadingCompleted(article, tabbedArticles);
            }
        });
    }

    private void loadRelatedMatch(@NonNull final Article article) {
        final String matchId = getSingleRelatedMatchId(article);
        // With no context or no single related match, the match step is skipped and the chain goes
        // straight on.
        if (getContext() == null || TextUtils.isEmpty(matchId)) {
            onRelatedMatchLoadingFinished(article);
            return;
        }
        final Disposable disposable = MatchService.loadMatch(getContext(), matchId).subscribe(
                relatedMatch -> {
                    if (!isAdded()) {
                        return;
                    }
                    if (relatedMatch != null) {
                        this.relatedMatch = relatedMatch;
                        onRelatedMatchLoadingFinished(article);
                    }
                },
                e -> {
                    if (!isAdded()) {
                        return;
                    }
                    // A failed match load does not stop the chain; the article is still shown,
                    // only without the match.
                    onRelatedMatchLoadingFinished(article);
                });
        compositeDisposable.add(disposable);
    }

    private void onRelatedMatchLoadingFinished(@NonNull final Article article) {
        if (isFinalArticle(article)) {
            loadRelatedArticles(article);
        } else {
            handleTweets(article);
        }
    }

    private void switchToFinalMode(@NonNull final Article article, @Nullable final LinkedHashMap<String, Article> tabbedArticles) {
        // The app bar offset listener reads this flag to start recoloring the title and the tabs.
        isFinalMode = true;

        if (toolbar != null) {
            //make toolbar not overlap the viewpager
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            layoutParams.bottomMargin = layoutParams.height;
        }

        collapsingToolbarLayout.setContentScrimResource(R.drawable.bg_article_tabbed_header_id);
        // Both titles start out transparent; the offset listener turns the collapsed title white
        // once the bar is fully collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setTitle(article.getHeadline());

        if (swipeRefreshLayout != null) {
            // 1. hide swiperefreshlayout
            swipeRefreshLayout.setVisibility(View.GONE);
        }

        // The list is hidden and adapter stays null, so in this mode the article content is shown
        // through the pager.
        recyclerView.setVisibility(View.GONE);

        // 2. animate headerview and viewpager in and have them displayed
        Animator.fadeInView(finalHeader);
        Animator.fadeInView(viewPager);
        showTabLayout();

        // 3. replace article header with finale header
        Competition competitionCode = UefaCoreConfiguration.get().getCurrentCompetition();
        // The headline is styled according to the competition that is currently active in the
        // configuration.
        finalHeaderHeadline.setText(CardTitleStyleHelper.getCompetitionStyledText(competitionCode, article.getHeadline()));
        finalHeaderTeaserText.setText(article.getTeaserText());

        // With a null or empty map, the header and the pager are still faded in, but no pager
        // adapter is set and no tabs are linked.
        if (tabbedArticles != null && !tabbedArticles.isEmpty()) {
            // 4. tabs for articles
            final ArrayList<Article> articles = new ArrayList<>(tabbedArticles.size());
            // Null entries are skipped, and the map's insertion order becomes the order of the
            // tabs.
            for (final Map.Entry<String, Article> entry : tabbedArticles.entrySet()) {
                if (entry.getValue() != null) {
                    articles.add(entry.getValue());
                }
            }
            final ArticleViewPagerAdapter pagerAdapter = new ArticleViewPagerAdapter(getChildFragmentManager(), articles, relatedMatch);
            viewPager.setAdapter(pagerAdapter);

            // restore the previously selected tab if it is still valid
            if (currentSelectedTab > 0 && currentSelectedTab < pagerAdapter.getCount()) {
                viewPager.setCurrentItem(currentSelectedTab);
            }

            if (tabLayout != null) {
                // Links the tabs only after the adapter and the current page are set, so the tabs
                // reflect both.
                tabLayout.setupWithViewPager(viewPager);
            }
        }
    }

    private void trackArticle() {
        if (loadedArticle != null) {
            // Tracking needs a loaded article, because both the custom parameters and the
            // article_id screen parameter are taken from it.
            Bundle customParams = TrackingUtil.buildArticleScreenBundle(loadedArticle);

            final Bundle screenNameParameters = new Bundle();
            screenNameParameters.putString("article_id", loadedArticle.getId());
            TrackingScreen.ARTICLE.addScreenNameParameters(screenNameParameters);
            GlobalTrackerHelper.trackScreen(getActivity(), TrackingScreen.ARTICLE, UefaCoreConfiguration.get().getCurrentCompetition(), customParams);
        }
    }
}
