package com.bradara.android.core.rest.liveblog;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;

/**
 * Something that carries the info of its live blog (a draw, a match), set once the live blog is known.
 */
public interface LiveBlogInfoHolder {

    /**
     * The id of the draw or match.
     */
    String getId();

    @Nullable
    LiveBlogInfo getLiveBlogInfo();

    void setLiveBlogInfo(@Nullable LiveBlogInfo liveBlogInfo);
}
