/*
 * Holds one page of live blog posts: the post list, whether another page exists, and when the feed
 * was last updated. BasePost is the common parent of every post kind, with an optional id and
 * publication date, and leaves validity to each subclass. LoadingFooter is an always-valid post
 * with a fixed default id and a retry flag. The constructor passes incoming items through
 * Validator.buildValidList, and getPosts returns that result. containsLiveAudio scans it for a
 * MatchInfoPost of the live audio kind.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

public class PostsResponse implements Validatable {

    public abstract static class BasePost implements Validatable {

        @Nullable
        public String id;

        @Nullable
        public Date publicationDate;

        @Nullable
        public String getId() {
            return id;
        }

        @Nullable
        public java.util.Date getPublicationDate() {
            return publicationDate;
        }

        public boolean isLiveAudioPost() {
            // The constant is placed first in equals, so a MatchInfoPost with a null type yields
            // false instead of throwing.
            return (this instanceof MatchInfoPost) && MatchInfoPost.Type.LIVE_AUDIO.equals(((MatchInfoPost) this).getType());
        }

        public void setId(@Nullable final String id) {
            this.id = id;
        }

        public void setPublicationDate(@Nullable final java.util.Date publicationDate) {
            this.publicationDate = publicationDate;
        }

    }

    @Parcel
    public static class LoadingFooter extends BasePost {

        public boolean showRetryButton;

        @ParcelConstructor
        public LoadingFooter() {
            // Every footer starts with the same id, "LOADING_FOOTER", until setId changes it.
            setId("LOADING_FOOTER");
        }

        public void setShowRetryButton(final boolean showRetryButton) {
            this.showRetryButton = showRetryButton;
        }

        public boolean showRetryButton() {
            return showRetryButton;
        }

        @Override
        public boolean isValid() {
            // Always valid, so any validity filtering never drops a footer.
            return true;
        }

    }

    public final List<BasePost> posts;

    public final boolean hasNextPage;

    public final Date lastUpdatedAt;

    public PostsResponse(@Nullable final List<BasePost> items,
                         final boolean hasNextPage,
                         @Nullable final Date lastUpdatedAt) {
        // items may be null and is handed straight to Validator.buildValidList. posts holds
        // whatever that call returns.
        this.posts = Validator.buildValidList(items);
        this.hasNextPage = hasNextPage;
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public static boolean containsLiveAudio(@NonNull final PostsResponse postsResponse) {
        // Returns at the first live audio post. An empty list returns false.
        for (final PostsResponse.BasePost post : postsResponse.getPosts()) {
            if (post.isLiveAudioPost()) {
                return true;
            }
        }
        return false;
    }

    public static PostsResponse create(@Nullable final List<BasePost> posts,
                                       final boolean hasNextPage,
                                       @Nullable final Date lastUpdatedAt) {
        return new PostsResponse(posts, hasNextPage, lastUpdatedAt);
    }

    @Nullable
    public Date getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    @NonNull
    public List<BasePost> getPosts() {
        return posts;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    @Override
    public boolean isValid() {
        // Checks only that the built list is non-null. An empty page still counts as valid.
        return Validator.nonNull(posts);
    }

}
