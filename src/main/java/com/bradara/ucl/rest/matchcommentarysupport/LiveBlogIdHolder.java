package com.bradara.ucl.rest.matchcommentarysupport;

/**
 * Something with a match id, returned by getId, that can carry its liveBlogId.
 */
public interface LiveBlogIdHolder {

    void setLiveBlogId(String liveBlogId);

    String getId();

    String getLiveBlogId();

}
