package com.bradara.android.core.helper.contentprovider.liveblog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;

import io.reactivex.Single;

/**
 * Loads the live blogs of the app's matches and draws (set in UefaCoreConfiguration by the app).
 */
public interface LiveBlogContentProvider {

    /**
     * The live blog info of the draw, in the given language.
     */
    @NonNull
    Single<LiveBlogInfo> loadLiveBlogInfo(@NonNull Context context, @NonNull String language, @NonNull DrawWrapper drawWrapper);
}
