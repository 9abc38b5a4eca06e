/*
 * Feed adapter that inserts date-group header items in front of content teasers before passing the
 * list to ContentFeedAdapter. Each ContentTeaser's publication date is compared with the current
 * date and sorted into one of these labels: today, yesterday, this week, last week, this month, a
 * month name, or a month and year. A header is added wherever that label differs from the previous
 * content item's label. View type 9 is served by DateHeaderViewHolder and every other type by the
 * parent.
 */
package com.bradara.ucl.ui.homefeed;

import android.content.Context;
import android.support.v4.b.v;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.ContentTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.HeaderTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ContentFeedHeaderAdapter extends ContentFeedAdapter {

    private final Context context;

    /**
     * The context resolves header strings; the manager is passed on to the parent constructor
     * together with false.
     */
    public ContentFeedHeaderAdapter(Context context, v manager) {
        super(false, manager);
        this.context = context;
    }

    @Override
    public void setFeedItemTeaserList(List<FeedItemTeaser> list) {
        // The caller's list is changed in place before the parent receives it; a null list skips
        // header insertion and is passed on as is.
        if (list != null) {
            addHeaders(list);
        }

        super.setFeedItemTeaserList(list);
    }

    /**
     * Adds headers at receiving position. First, header teaser list created and then inserts items
     * into original list.
     *
     * @param list feed item list
     */
    private void addHeaders(List<FeedItemTeaser> list) {
        List<FeedItemTeaser> headerList = new ArrayList<>();

        Calendar itemCalendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        // Items that are not content leave lastTitle unchanged, so a header appears only when the
        // label changes between content items.
        String lastTitle = null;
        for (int i = 0; i < list.size(); i++) {
            String title = null;
            if (list.get(i).getTeaser() instanceof ContentTeaser) {
                itemCalendar.setTime(((ContentTeaser) list.get(i).getTeaser()).getPublicationDate());
                // Within the same year and month, the day-of-month and week-of-month comparisons
                // pick the finer labels; for example, with today the 15th, an item from the 14th
                // gets the yesterday label.
                if (now.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR) && now.get(Calendar.MONTH) == itemCalendar.get(Calendar.MONTH)) {
                    if (now.get(Calendar.DAY_OF_MONTH) == itemCalendar.get(Calendar.DAY_OF_MONTH)) {
                        title = context.getString(R.string.club_news_today);
                    } else if (now.get(Calendar.DAY_OF_MONTH) - 1 == itemCalendar.get(Calendar.DAY_OF_MONTH)) {
                        title = context.getString(R.string.club_news_yesterday);
                    } else if (now.get(Calendar.WEEK_OF_MONTH) == itemCalendar.get(Calendar.WEEK_OF_MONTH)) {
                        title = context.getString(R.string.club_news_this_week);
                    } else if (now.get(Calendar.WEEK_OF_MONTH) - 1 == itemCalendar.get(Calendar.WEEK_OF_MONTH)) {
                        title = context.getString(R.string.club_news_last_week);
                    } else {
                        title = context.getString(R.string.club_news_this_month);
                    }
                } else if (now.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR)) {
                    // Items from other months of the current year get the month name only, and
                    // items from earlier years get month and year, both in the default locale.
                    title = new SimpleDateFormat("MMMM", Locale.getDefault()).format(itemCalendar.getTime());
                } else {
                    title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(itemCalendar.getTime());
                }

                if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, lastTitle)) {
                    HeaderTeaser headerTeaser = new HeaderTeaser();
                    headerTeaser.setTitle(title);
                    // The position is the item's index in the original list, before any header has
                    // been inserted.
                    headerTeaser.setPosition(i);
                    FeedItemTeaser headerItem = FeedItemTeaser.create(FeedItemTeaser.Type.NEWS_HEADER, headerTeaser);
                    headerList.add(headerItem);
                    lastTitle = title;
                }
            }
        }

        // Each insertion moves later items one place right, so the header at 0-based index k in
        // headerList goes in at its original index plus k. For example, headers for indices 0 and
        // 3 land at 0 and 4.
        int shiftIndex = 0;
        for (FeedItemTeaser headerItem : headerList) {
            list.add(((HeaderTeaser) headerItem.getTeaser()).getPosition() + shiftIndex, headerItem);
            shiftIndex++;
        }
    }

    @Override
    public FeedItemTeaserCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 9:
                return DateHeaderViewHolder.create(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
