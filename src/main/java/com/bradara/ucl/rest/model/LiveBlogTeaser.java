/*
 * Live blog teaser with a status, a title and a list of posts, all marked @JsonRequired. isLive
 * compares the status with LIVE. containsPreviewItems looks through every post body for
 * displayable elements.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.List;

public class LiveBlogTeaser extends BaseTeaser {

    @JsonRequired
            LiveBlog.Status status;

    @JsonRequired
            String title;

    @JsonRequired
            List<LiveBlogPost> posts;

    public LiveBlog.Status getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public List<LiveBlogPost> getPosts() {
        return posts;
    }

    public boolean isLive() {
        return LiveBlog.Status.LIVE.equals(status);
    }

    /**
     * Counts photo, video and text elements across all post bodies and returns true when the count
     * is above zero. Both posts and each body must be non-null.
     */
    public boolean containsPreviewItems() {
        int itemCount = 0;
        for (LiveBlogPost post:posts) {
            for (LiveBlogPost.BodyElement element:post.getBody()) {
                if (element.isPhoto() || element.isVideo() || element.isText())
                    itemCount++;
            }
        }
        return (itemCount > 0);
    }
}
