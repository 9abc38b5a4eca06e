/*
 * Fills TweetHolder objects with Tweet data fetched from Twitter. The list overload groups holders
 * by tweet id, so each id is requested once even when several holders share it. The array overload
 * then asks TweetUtils for all ids in one call. On success it hands each returned tweet to every
 * holder with that id and calls onFinished; on failure it calls onError. A null argument,
 * including a null callback, makes both overloads do nothing.
 */
package com.bradara.ucl.helper;

import androidx.collection.LongSparseArray;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetUtils;

import java.util.ArrayList;
import java.util.List;

public class TweetHelper {
    public interface Callback {
        void onFinished();
        void onError();
    }

    public interface TweetHolder {
        Long getTweetId();
        Tweet getTweet();
        void setTweet(Tweet tweet);
    }

    public static <T extends TweetHolder> void  loadTweets(List<T> tweetHolders,
            final Callback callback) {
        if (tweetHolders != null && callback != null) {
            final LongSparseArray<List<T>> tweetHolderArray = new LongSparseArray<>();
            for (T tweetHolder : tweetHolders) {
                Long tweetId = tweetHolder.getTweetId();
                if (tweetId != null) {
                    // Returns the list already stored for this id, or a new one. The put is what
                    // stores a new list; with ids 5, 7, 5 for holders a, b, c, id 5 maps to [a, c]
                    // and id 7 to [b].
                    List<T> s = tweetHolderArray.get(tweetId, new ArrayList<T>());
                    s.add(tweetHolder);
                    tweetHolderArray.put(tweetId, s);
                }
            }

            loadTweets(tweetHolderArray, callback);
        }
    }

    public static <T extends TweetHolder> void loadTweets(final LongSparseArray<List<T>> tweetHolderArray,
            final Callback callback) {
        if (tweetHolderArray != null && callback != null) {
            // With no ids to request, as when every holder has a null id, onFinished is called at
            // once and no request is made.
            if (tweetHolderArray.size() > 0) {
                TweetUtils.loadTweets(collectKeys(tweetHolderArray), new com.twitter.sdk.android.core.Callback<List<Tweet>>() {
                    @Override
                    public void success(Result<List<Tweet>> result) {
                        // Only tweets that come back are set; holders whose ids return no tweet
                        // keep whatever tweet they already had.
                        for (Tweet tweet : result.data) {
                            List<T> tweetHolders = tweetHolderArray.get(tweet.getId());
                            for (T tweetHolder : tweetHolders) {
                                tweetHolder.setTweet(tweet);
                            }
                        }

                        // Finish with callback
                        callback.onFinished();
                    }

                    @Override
                    public void failure(TwitterException e) {
                        callback.onError();
                    }
                });
            } else {
                callback.onFinished();
            }
        }
    }

    /**
     * Lists the keys in the array's index order, which LongSparseArray keeps sorted by key, so ids
     * 7 and 5 are requested as [5, 7].
     */
    private static List<Long> collectKeys(LongSparseArray longSparseArray) {
        List<Long> keysList = new ArrayList<>();

        for (int i = 0; i < longSparseArray.size(); i++) {
            keysList.add(longSparseArray.keyAt(i));
        }

        return keysList;
    }
}
