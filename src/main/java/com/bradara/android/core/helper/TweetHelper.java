/*
 * Fills TweetHolder objects with Tweet models fetched in a single batch through the Twitter kit's
 * TweetUtils. loadTweets(List) groups holders by tweet id so several holders can share one tweet.
 * The LongSparseArray overload then requests all distinct ids, hands each returned tweet to every
 * holder with that id, and calls onFinished; a failed request calls onError instead.
 */
package com.bradara.android.core.helper;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("SameParameterValue")
public class TweetHelper {

    /**
     * A holder names the tweet it wants and receives it through setTweet.
     */
    public interface TweetHolder {
        @Nullable Long getTweetId();
        @Nullable Tweet getTweet();
        void setTweet(Tweet tweet);
    }

    /**
     * Exactly one of these methods is called per non-empty, non-null request.
     */
    public interface Callback {
        void onError();
        void onFinished();
    }

    /**
     * Returns the keys in the array's ascending key order.
     */
    public static List<Long> collectKeys(LongSparseArray sparseArray) {
        List<Long> keys = new ArrayList<>();
        for (int i = 0; i < sparseArray.size(); i++) {
            keys.add(sparseArray.keyAt(i));
        }
        return keys;
    }

    public static <T extends TweetHolder> void loadTweets(List<T> tweetHolderList, Callback callback) {
        // A null list or callback does nothing, and the callback is never invoked.
        if (tweetHolderList != null && callback != null) {
            LongSparseArray<List<T>> holders = new LongSparseArray<>();
            for (T holder : tweetHolderList) {
                Long holderTweetId = holder.getTweetId();
                // Holders without an id are skipped and never receive a tweet.
                if (holderTweetId != null) {
                    // Appends to the list for this id; holders with ids 5, 5 and 7 give {5: [h1,
                    // h2], 7: [h3]} and a request for [5, 7].
                    List<T> holderList = holders.get(holderTweetId, new ArrayList<T>());
                    holderList.add(holder);
                    holders.put(holderTweetId, holderList);
                }
            }
            loadTweets(holders, callback);
        }
    }

    public static <T extends TweetHolder> void loadTweets(final LongSparseArray<List<T>> holders, final Callback callback) {
        if (holders != null && callback != null) {
            // With no ids, onFinished is called at once and no request is made.
            if (holders.size() > 0) {
                TweetUtils.loadTweets(collectKeys(holders), new com.twitter.sdk.android.core.Callback<List<Tweet>>() {
                    @Override
                    public void success(Result<List<Tweet>> result) {
                        // Ids missing from the result leave their holders untouched, and
                        // onFinished is still called.
                        for (Tweet tweet : result.data) {
                            for (TweetHolder holder : holders.get(tweet.getId())) {
                                holder.setTweet(tweet);
                            }
                        }

                        callback.onFinished();
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        callback.onError();
                    }
                });
            } else {
                callback.onFinished();
            }
        }
    }
}
