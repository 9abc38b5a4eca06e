package com.bradara.android.core.helper.contentprovider.liveblog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;

import io.reactivex.Single;

/**
 * Finds the live blog of a draw or of a match, in the given language.
 */
public interface LiveBlogContentProvider {

    @NonNull
    Single<LiveBlogInfo> loadLiveBlogInfo(@NonNull Context context, @Nullable String language, @NonNull DrawWrapper drawWrapper);

    @NonNull
    Single<LiveBlogInfo> loadLiveBlogInfo(@NonNull Context context, @Nullable String language, @NonNull MatchWrapper matchWrapper);
}
