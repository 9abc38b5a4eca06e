/*
 * Pairs each JSON post-type name with the BasePost subclass that holds that kind of post. Code
 * holding a PostType can read dataClass to learn which class the post's data belongs in.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public enum PostType {
    @SerializedName("MatchEvents")
    MATCH_EVENTS(MatchEventPost.class),
    @SerializedName("Composer")
    COMPOSER(ComposerPost.class),
    @SerializedName("Tumblr")
    TUMBLR(TumblrPost.class),
    /**
     * Several constant names differ from their JSON names. For example, "UefaEditorial" is
     * EDITORIAL, "Pulse" is SOCIAL and "MatchSummary" is MATCH_INFO, and each maps to the class
     * named beside it.
     */
    @SerializedName("UefaEditorial")
    EDITORIAL(EditorialPost.class),
    @SerializedName("Pulse")
    SOCIAL(SocialPost.class),
    @SerializedName("MatchSummary")
    MATCH_INFO(MatchInfoPost.class),
    @SerializedName("MediaManager")
    MEDIA_MANAGER(MediaManagerPost.class),
    @SerializedName("Eidos")
    EIDOS(EidosPost.class);
    
    @NonNull
    public final Class<? extends PostsResponse.BasePost> dataClass;

    PostType(@NonNull final Class<? extends PostsResponse.BasePost> dataClass) {
        this.dataClass = dataClass;
    }

    @NonNull
    public Class<? extends PostsResponse.BasePost> getDataClass() {
        return dataClass;
    }

}
