/*
 * Feeds a RecyclerView with feed items, passing each item type to its card delegate. It also
 * collects the ad views it creates, so ad pause, resume and destroy calls can be forwarded to
 * them. The static helpers prepare a list before it is shown: addLeaderBoard inserts an ad banner
 * item and addHeaders inserts date-section headers. onPause, onResume and onDestroyView call every
 * collected ad view, and onDestroyView then empties the collection.
 */
package com.bradara.android.core.ui.allstories;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.bradara.android.core.R;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.feeditemdelegate.CoreArticleCardAdapterDelegate;
import com.bradara.android.core.ui.feeditemdelegate.LeaderBoardDelegate;
import com.bradara.android.core.ui.feeditemdelegate.NewsHeaderDelegate;
import com.bradara.android.core.ui.feeditemdelegate.PhotoGalleryCardDelegate;
import com.bradara.android.core.ui.feeditemdelegate.PresentedByDelegate;
import com.bradara.android.core.ui.feeditemdelegate.VideoCardAdapterDelegate;
import com.bradara.android.core.ui.view.ad.AdViewHolder;
import com.bradara.android.core.ui.view.ad.UefaAdView;
import com.bradara.android.core.ui.view.ad.UefaAdViewModel;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelImpl;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelTeaser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CoreBaseEditorialContentAdapter extends ListDelegationAdapter<List<FeedItemTeaser>> {

    public CoreBaseEditorialContentAdapter() {
        super();
        // Field initializers run after super() and before this body, so videoCardAdapterDelegate
        // is already set here even though it is declared below.
        delegatesManager
                .addDelegate(new PhotoGalleryCardDelegate())
                .addDelegate(new NewsHeaderDelegate())
                .addDelegate(videoCardAdapterDelegate)
                .addDelegate(new CoreArticleCardAdapterDelegate())
                .addDelegate(new LeaderBoardDelegate())
                .addDelegate(new PresentedByDelegate());
    }

    public final List<UefaAdView> adViews = new ArrayList<>();

    public final VideoCardAdapterDelegate videoCardAdapterDelegate = new VideoCardAdapterDelegate();

    /**
     * These items go to the video delegate directly, apart from the adapter's own item list.
     */
    public void setVideoItems(List<FeedItemTeaser> items) {
        videoCardAdapterDelegate.setAdditionalItems(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad views are recorded when their holder is created and never removed on recycling, so
        // the list grows with each ad holder until onDestroyView.
        RecyclerView.ViewHolder result = super.onCreateViewHolder(parent, viewType);
        if(result instanceof AdViewHolder) {
            adViews.add(((AdViewHolder) result).getAdView());
        }

        return result;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // The superclass handler is not called; only BaseViewHolder holders are told that they
        // were recycled.
        if (viewHolder instanceof BaseViewHolder) {
            ((BaseViewHolder) viewHolder).onViewRecycled();
        }
    }

    public void onDestroyView() {
        for(UefaAdView adView : adViews) {
            if(adView != null) {
                adView.onDestroyView();
            }
        }
        adViews.clear();
    }

    public void onPause() {
        for(UefaAdView adView : adViews) {
            if(adView != null) {
                adView.onPause();
            }
        }
    }

    public void onResume() {
        for(UefaAdView adView : adViews) {
            if(adView != null) {
                adView.onResume();
            }
        }
    }

    /**
     * Inserts at position when it lies inside the list, otherwise appends. With 5 items and
     * position 3, the banner lands at index 3; with 2 items and position 3, it is appended at
     * index 2.
     */
    public static void addLeaderBoard(@NonNull List<FeedItemTeaser> items, @NonNull BannerConfigDataModel configurationDataModel, int position) {
        UefaAdViewModel uefaAdViewModel = UefaAdViewModelImpl
                .forBanner(configurationDataModel.getAdUnitId(), configurationDataModel.getFirstbannerTargetingPos());

        FeedItemTeaser leaderboardItem = FeedItemTeaser.create(FeedItemTeaser.Type.LEADERBOARD,
                new UefaAdViewModelTeaser(uefaAdViewModel));

        if(items.size() > position) {
            items.add(position, leaderboardItem);
        } else {
            items.add(leaderboardItem);
        }
    }

    public static void addHeaders(Context context, List<FeedItemTeaser> items) {
        // LLLL gives the stand-alone month name in the app's language locale.
        SimpleDateFormat nameOfMonthSdf = new SimpleDateFormat("LLLL", LanguageHelper.getLocale());
        SimpleDateFormat nameOfMonthAndYearSdf = new SimpleDateFormat("LLLL yyyy", LanguageHelper.getLocale());

        String lastAddedHeaderTitle = null;

        // Taken once, so every item is compared against the same moment.
        Calendar currentCal = Calendar.getInstance();
        Calendar pubDateCal = Calendar.getInstance();

        List<FeedItemTeaser> headers = new ArrayList<>();
        // The first pass only records headers and their original indexes; insertion is deferred so
        // the loop's indexes are not shifted.
        for (int i = 0; i < items.size(); i++) {
            String nextHeaderTitle = null;

            if (items.get(i).getTeaser() instanceof ContentTeaser) {
                ContentTeaser contentTeaser = (ContentTeaser) items.get(i).getTeaser();
                pubDateCal.setTime(contentTeaser.getPublicationDate());
                // Within the current month the label is today, yesterday, this week, last week
                // (all by day or WEEK_OF_MONTH arithmetic) or this month. Earlier months of this
                // year get the month name; other years get month and year.
                if (currentCal.get(Calendar.YEAR) == pubDateCal.get(Calendar.YEAR) && currentCal.get(Calendar.MONTH) == pubDateCal.get(Calendar.MONTH)) {
                    if (currentCal.get(Calendar.DAY_OF_MONTH) == pubDateCal.get(Calendar.DAY_OF_MONTH)) {
                        nextHeaderTitle = context.getString(R.string.core_lib_editorial_date_today);
                    } else if (currentCal.get(Calendar.DAY_OF_MONTH) - 1 == pubDateCal.get(Calendar.DAY_OF_MONTH)) {
                        nextHeaderTitle = context.getString(R.string.core_lib_editorial_date_yesterday);
                    } else if (currentCal.get(Calendar.WEEK_OF_MONTH) == pubDateCal.get(Calendar.WEEK_OF_MONTH)) {
                        nextHeaderTitle = context.getString(R.string.core_lib_editorial_date_this_week);
                    } else if (currentCal.get(Calendar.WEEK_OF_MONTH) - 1 == pubDateCal.get(Calendar.WEEK_OF_MONTH)) {
                        nextHeaderTitle = context.getString(R.string.core_lib_editorial_date_last_week);
                    } else {
                        nextHeaderTitle = context.getString(R.string.core_lib_editorial_date_this_month);
                    }
                } else if (currentCal.get(Calendar.YEAR) == pubDateCal.get(Calendar.YEAR)) {
                    nextHeaderTitle = nameOfMonthSdf.format(pubDateCal.getTime());
                } else {
                    nextHeaderTitle = nameOfMonthAndYearSdf.format(pubDateCal.getTime());
                }


                // Consecutive items with the same title share one header; a title that comes back
                // after a different one gets a new header.
                if (!TextUtils.isEmpty(nextHeaderTitle) && !TextUtils.equals(nextHeaderTitle, lastAddedHeaderTitle)) {
                    HeaderTeaser header = new HeaderTeaser();
                    header.setTitle(nextHeaderTitle);
                    header.setPosition(i);
                    lastAddedHeaderTitle = nextHeaderTitle;

                    headers.add(FeedItemTeaser.create(FeedItemTeaser.Type.NEWS_HEADER, header));
                }
            }
        }

        // Each header inserted earlier shifts later items by one. For headers recorded at indexes
        // 0 and 4, the second goes in at 4 + 1 = 5, which is where original item 4 now sits.
        int offsetValue = 0;
        for (FeedItemTeaser header : headers) {
            items.add(((HeaderTeaser) header.getTeaser()).getPosition() + offsetValue, header);
            offsetValue++;
        }
    }

}
