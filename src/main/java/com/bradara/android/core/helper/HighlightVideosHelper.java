package com.bradara.android.core.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.model.HighlightsVideoTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers that drop highlight videos from live blog posts and feed teasers. Every removal
 * mutates the passed list in place and keeps the order of what remains.
 */
public class HighlightVideosHelper {

    /**
     * Collects all highlight video ids from blog
     *
     * @param blogItems - items to filter from
     * @return Set of ids of highlight videos
     */
    @NonNull
    public static Set<String> collectHighlightVideoIdsFromBlog(@NonNull List<PostsResponse.BasePost> blogItems) {
        // The set drops duplicate content ids, so each video is queried once.
        HashSet<String> ids = new HashSet<>(blogItems.size());
        for (PostsResponse.BasePost postItem : blogItems) {
            if (postItem instanceof EditorialPost) {
                EditorialPost editorialPost = (EditorialPost) postItem;
                // Only editorial posts flagged as highlights count. All other post types are
                // ignored.
                if (editorialPost.isHighlightsVideo()) {
                    ids.add(editorialPost.getContentId());
                }
            }
        }
        return ids;
    }

    /**
     * Collects all highlight video ids from teaser list
     *
     * @param feedItems - items to filter from
     * @return Set of ids of highlight videos
     */
    @NonNull
    public static Set<String> collectHighlightVideoIdsFromTeaser(@NonNull List<FeedItemTeaser> feedItems) {
        HashSet<String> ids = new HashSet<>(feedItems.size());
        for (FeedItemTeaser feedItem : feedItems) {
            if (feedItem.getTeaser() instanceof HighlightsVideoTeaser) {
                ids.add(feedItem.getTeaser().getId());
            }
        }
        return ids;
    }

    /**
     * Returns a styled string for "available_in" message in hh:mm format.
     *
     * @param context         A context
     * @param availableAtDate A date instance converted from availableAt property
     * @return the styled message
     */
    @NonNull
    public static CharSequence getStyledUnavailableAt(@NonNull Context context, @NonNull Date availableAtDate) {
        // Example: 7,530,000 ms ahead (2 h 5 min 30 s) gives hours 2, minutes 5, shown as "02" and
        // "05". Seconds are truncated. A date now or in the past shows 00 and 00.
        Date currentDate = new Date();

        long hours = 0;
        long minutes = 0;
        if (currentDate.before(availableAtDate)) {
            long diff = availableAtDate.getTime() - currentDate.getTime();
            hours = diff / 3600000L;
            minutes = diff % 3600000L / 60000L;
        }

        // Pads to two digits only. 100 or more hours print in full, e.g. "125".
        String hoursInString = hours < 10 ? "0" + hours : String.valueOf(hours);
        String minutesInString = minutes < 10 ? "0" + minutes : String.valueOf(minutes);

        Spannable boldHours = UiHelper.getRobotoBoldSpannable(context, hoursInString);
        Spannable boldMinutes = UiHelper.getRobotoBoldSpannable(context, minutesInString);

        Spannable coloredHourUnit = UiHelper.getColoredSpannable(context.getString(R.string.core_highlights_available_in_hours), context.getResources().getColor(R.color.white_70));
        Spannable coloredMinutesUnit = UiHelper.getColoredSpannable(context.getString(R.string.core_highlights_available_in_minutes), context.getResources().getColor(R.color.white_70));

        // Result: available-in text, space, bold hours plus hour unit, space, bold minutes plus
        // minute unit.
        return TextUtils.concat(
                context.getString(R.string.core_highlights_available_in), " ",
                boldHours, coloredHourUnit, " ",
                boldMinutes, coloredMinutesUnit);
    }

    /**
     * Removes ALL highlights from blog items. Keeps order of items untouched
     *
     * @param blogItems - items to filter from
     */
    public static void removeAllHighlightsFromBlog(@NonNull List<PostsResponse.BasePost> blogItems) {
        // Removes through the iterator, so the list must support removal. An unmodifiable list
        // throws UnsupportedOperationException.
        Iterator<PostsResponse.BasePost> iterator = blogItems.iterator();
        while (iterator.hasNext()) {
            PostsResponse.BasePost blogItem = iterator.next();
            if (blogItem instanceof EditorialPost) {
                EditorialPost editorialPost = (EditorialPost) blogItem;
                if (editorialPost.isHighlightsVideo()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Removes ALL highlights from teaser items. Keeps order of items untouched
     *
     * @param feedItems - items to filter from
     */
    public static void removeAllHighlightsFromTeaser(@NonNull List<FeedItemTeaser> feedItems) {
        Iterator<FeedItemTeaser> iterator = feedItems.iterator();
        while (iterator.hasNext()) {
            FeedItemTeaser feedItem = iterator.next();
            if (feedItem.getTeaser() instanceof HighlightsVideoTeaser) {
                iterator.remove();
            }
        }
    }

    /**
     * Removes unavailable highlights from blog items. Keeps order of items untouched
     * Makes a backend request to determine which highlights are not available and removes those.
     * In case of error, removes all highlights.
     *
     * @param context      - a context
     * @param blogItems    - items to filter from
     * @param listener     - callback when filtering is done
     */
    public static void removeUnavailableHighlightsFromBlog(@NonNull Context context,
                                                           @NonNull final List<PostsResponse.BasePost> blogItems,
                                                           @NonNull final RemoveUnavailableHighlightsListener listener) {
        final Set<String> highlightVideoIds = collectHighlightVideoIdsFromBlog(blogItems);
        // With no highlights no request is made, and the listener is called before this method
        // returns.
        if (highlightVideoIds.isEmpty()) {
            listener.onFinish();
        } else {
            // The list is changed inside the callback, so callers should not read or alter it
            // until onFinish. On failure every highlight is removed, not just unavailable ones.
            MediaAccessRepository.loadAccessRights(context, highlightVideoIds, new RepositoryCallback<Map<String, MediaAccessRights>>() {
                @Override
                public void success(Map<String, MediaAccessRights> result) {
                    removeUnavailableHighlightsFromBlog(blogItems, result);
                    listener.onFinish();
                }

                @Override
                public void failure(RepositoryError error) {
                    removeAllHighlightsFromBlog(blogItems);
                    listener.onFinish();
                }
            });
        }
    }

    /**
     * Removes unavailable highlights from teaser items. Keeps order of items untouched
     * Makes a backend request to determine which highlights are not available and removes those.
     * In case of error, removes all highlights.
     *
     * @param context         - a context
     * @param feedItemTeasers - items to filter from
     * @param listener        - callback when filtering is done
     */
    public static void removeUnavailableHighlightsFromTeaser(@NonNull Context context,
                                                             @NonNull final List<FeedItemTeaser> feedItemTeasers,
                                                             @NonNull final RemoveUnavailableHighlightsListener listener) {
        final Set<String> highlightVideoIds = collectHighlightVideoIdsFromTeaser(feedItemTeasers);
        // With no highlights no request is made, and the listener is called before this method
        // returns.
        if (highlightVideoIds.isEmpty()) {
            listener.onFinish();
        } else {
            // The list is changed inside the callback, so callers should not read or alter it
            // until onFinish. On failure every teaser highlight is removed.
            MediaAccessRepository.loadAccessRights(context, highlightVideoIds, new RepositoryCallback<Map<String, MediaAccessRights>>() {
                @Override
                public void success(Map<String, MediaAccessRights> result) {
                    removeUnavailableHighlightsFromTeaser(feedItemTeasers, result);
                    listener.onFinish();
                }

                @Override
                public void failure(RepositoryError error) {
                    removeAllHighlightsFromTeaser(feedItemTeasers);
                    listener.onFinish();
                }
            });
        }
    }

    /**
     * Removes unavailable highlights from blog items. Keeps order of items untouched
     *
     * @param blogItems   - items to filter from
     * @param rightsItems - map with id and rights
     */
    public static void removeUnavailableHighlightsFromBlog(@NonNull List<PostsResponse.BasePost> blogItems, @NonNull Map<String, MediaAccessRights> rightsItems) {
        Iterator<PostsResponse.BasePost> iterator = blogItems.iterator();
        while (iterator.hasNext()) {
            PostsResponse.BasePost blogItem = iterator.next();
            if (blogItem instanceof EditorialPost) {
                EditorialPost editorialPost = (EditorialPost) blogItem;
                MediaAccessRights mediaAccessRights = rightsItems.get(editorialPost.getContentId());
                // A highlight is removed when its id is absent from the rights map or its status
                // is anything but AVAILABLE. Non-highlight editorial posts always stay.
                if (editorialPost.isHighlightsVideo() && (mediaAccessRights == null || mediaAccessRights.getStatus() != MediaAccessRights.Status.AVAILABLE)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Removes unavailable highlights from teaser items. Keeps order of items untouched
     *
     * @param feedItems   - items to filter from
     * @param rightsItems - map with id and rights
     */
    public static void removeUnavailableHighlightsFromTeaser(@NonNull List<FeedItemTeaser> feedItems, @NonNull Map<String, MediaAccessRights> rightsItems) {
        Iterator<FeedItemTeaser> iterator = feedItems.iterator();
        while (iterator.hasNext()) {
            FeedItemTeaser feedItem = iterator.next();
            if (feedItem.getTeaser() instanceof HighlightsVideoTeaser) {
                MediaAccessRights mediaAccessRights = rightsItems.get(feedItem.getTeaser().getId());
                // An absent rights entry counts as unavailable, so the teaser is removed.
                // Non-highlight teasers are never touched.
                if (mediaAccessRights == null || mediaAccessRights.getStatus() != MediaAccessRights.Status.AVAILABLE) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Signals that the list has been filtered, whether through access rights, the failure fallback
     * or the empty shortcut.
     */
    public interface RemoveUnavailableHighlightsListener {

        void onFinish();

    }

}
