/*
 * Shows a past match's detail screen as a view pager with an overview tab and, when the match has
 * one, a commentary tab. loadData shows the spinner and asks the configured live blog provider for
 * live blog info. The result decides whether liveBlogTab is the Eidos or the plain live blog tab,
 * and then setupViewPager runs. setupTabsForMatch builds the adapter only once, from OVERVIEW plus
 * liveBlogTab, so liveBlogTab must be known before it first runs. The inner ViewPagerAdapter maps
 * each Tab to a child fragment, a page title and a tracking screen.
 */
package com.bradara.android.core.history.ui.matchdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.contentprovider.liveblog.LiveBlogContentProvider;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.history.R;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.ui.matchdetail.BaseMatchDetailFragment;
import com.bradara.android.core.ui.matchdetail.eidosliveblog.MatchEidosLiveBlogFragmentBuilder;
import com.bradara.android.core.ui.matchdetail.liveblog.CoreMatchLiveBlogFragmentBuilder;

import io.reactivex.disposables.Disposable;

@FragmentWithArgs
public class HistoryMatchDetailFragment extends BaseMatchDetailFragment<HistoryMatchDetailFragment.Tab> {

    /**
     * Stays null until loading finds live blog info; it then holds LIVE_BLOG or EIDOS_LIVE_BLOG
     * and becomes the second tab.
     */
    @Nullable
	public Tab liveBlogTab = null;
	/**
	 * Cached tracking bundle, filled lazily by getTrackingParams.
	 */
	@Nullable
	public Bundle trackingParams;
	/**
	 * Upper-cased tab titles resolved in onCreate; both live blog kinds share commentaryTitle.
	 */
	public String commentaryTitle;
	public String overviewTitle;

	// Enumeration for use instead of indexes for Tabs.
    public enum Tab {
        OVERVIEW,
        LIVE_BLOG,
        EIDOS_LIVE_BLOG
    }

	@Nullable
	@Override
	public Bundle getTrackingParams() {
		// The bundle is built once, on the first call that has a match, and the same bundle is
		// returned afterwards; while matchWrapper is null the result is null.
		if (trackingParams == null && matchWrapper != null) {
			TeamDataModel homeTeam = matchWrapper.getHomeTeam();
			TeamDataModel awayTeam = matchWrapper.getAwayTeam();

			trackingParams = TrackingUtil.buildHistoryMatchDetailBundle(matchWrapper.getId(), homeTeam.getDisplayName(), awayTeam.getDisplayName());
		}
		return trackingParams;
	}
	
	@Override
	public void loadData(boolean needsLoadingView) {
		noConnectionLayout.setVisibility(View.GONE);
		viewPager.setVisibility(View.GONE);
		loadingSpinner.setVisibility(View.VISIBLE);

		// The views are already switched to the loading state before this check, so with no
		// context the spinner stays visible.
		if (getContext() == null) {
			return;
		}
		LiveBlogContentProvider handler = UefaCoreConfiguration.get().getLiveBlogProvider();

        // The subscriber gets either the info or an error. On error liveBlogInfo is null, so no
        // commentary tab is chosen and the pager is still set up with only the overview.
        Disposable disposable = handler.loadLiveBlogInfo(getContext(), LanguageHelper.getCurrentLanguageString(), matchWrapper)
                .subscribe((LiveBlogInfo liveBlogInfo, Throwable throwable) -> {
                    // A reply that arrives after the fragment is detached is ignored.
                    if (!isAdded()) {
                        return;
                    }
                    if (liveBlogInfo != null) {
                        if (handler.isEidosLiveBlog(getContext(), matchWrapper)) {
                            liveBlogTab = Tab.EIDOS_LIVE_BLOG;
                        } else {
                            liveBlogTab = Tab.LIVE_BLOG;
                        }
                    }
                    setupViewPager();
                });
        // Keeping the subscription in compositeDisposable lets it be disposed together with the
        // fragment's other subscriptions.
        compositeDisposable.add(disposable);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments must be injected before anything reads matchWrapper; injectArguments throws if
		// they were never set.
		HistoryMatchDetailFragmentBuilder.injectArguments(this);
        commentaryTitle = getString(R.string.core_History_Match_Tab_Commentary).toUpperCase();
        overviewTitle = getString(R.string.core_History_Match_Tab_Overview).toUpperCase();
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		appBarLayout.setBackgroundResource(R.drawable.bg_history_match_detail_header_id);
		loadData(false);
	}

	@Override
	public void setupTabsForMatch(@NonNull MatchWrapper matchWrapper) {
		// Once an adapter exists, later calls do nothing, so the tabs are not rebuilt if
		// liveBlogTab changes afterwards.
		if (pagerAdapter == null) {
			pagerAdapter = buildPagerAdapter();
			pagerAdapter.addPage(Tab.OVERVIEW);
			if (liveBlogTab != null) {
				pagerAdapter.addPage(liveBlogTab);
			}
			viewPager.setAdapter(pagerAdapter);
			// Starts on page 0 and calls the tracking listener directly for that page, so the
			// first shown tab is reported.
			if (viewPager.getCurrentItem() != 0) {
				viewPager.setCurrentItem(0);
			}
			trackingListener.onPageSelected(viewPager.getCurrentItem());
		}
	}

	@NonNull
	@Override
	public ViewPagerAdapter buildPagerAdapter() {
		return new ViewPagerAdapter(getChildFragmentManager());
	}

	@Override
	public boolean isHistoryMatch() {
		return true;
	}

	public class ViewPagerAdapter extends BaseMatchDetailFragment.ViewPagerAdapter<Tab> {
		@Override
		public Fragment getItem(int position) {
			// The Tab at each position chooses the child fragment; every page gets the same
			// matchWrapper.
			switch (tabs.get(position)) {
				case OVERVIEW:
					return new HistoryMatchDetailOverviewFragmentBuilder(matchWrapper).build();
				case LIVE_BLOG:
					return new CoreMatchLiveBlogFragmentBuilder(matchWrapper).build();
				case EIDOS_LIVE_BLOG:
					// The Eidos live blog builder also needs the tracking screen for this
					// position.
					TrackingScreen trackingScreen = getTrackingScreen(position);
					if (trackingScreen != null) {
						return new MatchEidosLiveBlogFragmentBuilder(matchWrapper, trackingScreen).build();
					}
					break;
			}
			return null;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			Tab page = tabs.get(position);
			switch (page) {
				case OVERVIEW:
					return overviewTitle;

				case LIVE_BLOG:
				case EIDOS_LIVE_BLOG:
					return commentaryTitle;
			}
			return null;
		}

		@Nullable
		@Override
		public TrackingScreen getTrackingScreen(int position) {
			// Both live blog tabs report as the commentary screen. The match-id bundle is added to
			// the chosen screen's name parameters before it is returned.
			Bundle trackingParams = TrackingUtil.buildHistoryMatchScreenNameBundle(matchWrapper.getId());
			TrackingScreen trackingScreen = null;
			switch (tabs.get(position)) {
				case OVERVIEW:
					trackingScreen = TrackingScreen.HISTORY_MATCH_DETAIL_OVERVIEW;
					break;
				case LIVE_BLOG:
				case EIDOS_LIVE_BLOG:
					trackingScreen = TrackingScreen.HISTORY_MATCH_DETAIL_COMMENTARY;
					break;
			}
			if (trackingScreen != null) {
				trackingScreen.addScreenNameParameters(trackingParams);
			}
			return trackingScreen;
		}

		/**
		 * Private, so only buildPagerAdapter creates it, passing the child fragment manager so the
		 * pages belong to this fragment.
		 */
		private ViewPagerAdapter(@NonNull FragmentManager fm) {
			super(fm);
		}
	}
}
