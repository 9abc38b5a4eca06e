/*
 * Holds one page of live blog posts, passed through Validator.buildValidList, and whether a
 * further page exists. BasePost is the common parent of the post kinds and carries the id and
 * publication date. LoadingFooter is a post with a fixed id and a retry flag, and it needs no
 * server data.
 */
package com.bradara.ucl.rest.liveblog.model;

import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.Date;
import java.util.List;

public class PostsResponse implements Validatable {

    private final List<BasePost> posts;

    private final boolean hasNextPage;

    /**
     * The constructor is private, so instances come only from create.
     */
    private PostsResponse(List<BasePost> posts, boolean hasNextPage) {
        this.posts = Validator.buildValidList(posts);
        this.hasNextPage = hasNextPage;
    }

    public static PostsResponse create(List<BasePost> posts, boolean hasNextPage) {
        return new PostsResponse(posts, hasNextPage);
    }

    public List<BasePost> getPosts() {
        return posts;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    @Override
    public boolean isValid() {
        // The page counts as valid whenever Validator.nonNull accepts the posts list; hasNextPage
        // is not checked.
        return Validator.nonNull(posts);
    }

    public static class LoadingFooter extends BasePost {

        /**
         * The field is package-private so the parcel wrapper in this package can read and write it
         * directly.
         */
        boolean showRetryButton;

        public LoadingFooter() {
            // Every footer gets the same id, so two footers cannot be told apart by getId.
            setId("LOADING_FOOTER");
        }

        public boolean showRetryButton() {
            return showRetryButton;
        }

        public void setShowRetryButton(boolean showRetryButton) {
            this.showRetryButton = showRetryButton;
        }

        @Override
        public boolean isValid() {
            // It is always valid because none of its fields come from the server.
            return true;
        }
    }

    public static abstract class BasePost implements Validatable {

        String id;

        Date publicationDate;

        public String getId() {
            return id;
        }

        public void setId(String id){
            this.id = id;
        }

        public void setPublicationDate(Date publicationDate) {
            this.publicationDate = publicationDate;
        }

        public Date getPublicationDate() {
            return publicationDate;
        }

    }
}
