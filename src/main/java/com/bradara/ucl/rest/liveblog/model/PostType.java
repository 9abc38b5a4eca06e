/*
 * Maps each part's datasource string to the class its data body is parsed into.
 * PostsResponseDeserializer.parsePost reads that class through getDataClass. A datasource with no
 * matching constant yields no post.
 */
package com.bradara.ucl.rest.liveblog.model;

import com.google.gson.annotations.SerializedName;

public enum PostType {
    @SerializedName("MatchEvents")
    MATCH_EVENTS(MatchEventPost.class),

    @SerializedName("Composer")
    COMPOSER(ComposerPost.class),

    @SerializedName("Tumblr")
    TUMBLR(TumblrPost.class),

    @SerializedName("PromoPosts")
    PROMOPOSTS(PotmPromoPost.class),

    /**
     * Editorial posts are media items: article, photo, video.
     */
    @SerializedName("UefaEditorial")
    EDITORIAL(EditorialPost.class),

    @SerializedName("Pulse")
    SOCIAL(SocialPost.class),

    @SerializedName("MatchSummary")
    MATCH_INFO(MatchInfoPost.class);

    /**
     * Every class here extends PostsResponse.BasePost, so each parsed part supports setId,
     * setPublicationDate and isValid.
     */
    private final Class<? extends PostsResponse.BasePost> dataClass;

    PostType(Class<? extends PostsResponse.BasePost> clazz) {
        dataClass = clazz;
    }

    public Class<? extends PostsResponse.BasePost> getDataClass() {
        return dataClass;
    }
}
