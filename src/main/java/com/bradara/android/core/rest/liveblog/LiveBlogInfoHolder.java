package com.bradara.android.core.rest.liveblog;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;

/**
 * Holds the live blog info of a match or draw; the live blog screens load it once and keep it here.
 */
public interface LiveBlogInfoHolder {

    @Nullable
    LiveBlogInfo getLiveBlogInfo();

    void setLiveBlogInfo(@Nullable LiveBlogInfo liveBlogInfo);
}
