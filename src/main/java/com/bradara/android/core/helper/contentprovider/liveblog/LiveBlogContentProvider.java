package com.bradara.android.core.helper.contentprovider.liveblog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;

import io.reactivex.Single;

import java.util.Map;
import java.util.Set;

/**
 * Finds the live blog of a draw or of a match, in the given language.
 */
public interface LiveBlogContentProvider {

    @NonNull
    Single<LiveBlogInfo> loadLiveBlogInfo(@NonNull Context context, @Nullable String language, @NonNull DrawWrapper drawWrapper);

    @NonNull
    Single<LiveBlogInfo> loadLiveBlogInfo(@NonNull Context context, @Nullable String language, @NonNull MatchWrapper matchWrapper);

    /**
     * The live blog infos of those matches that have one, keyed by match id.
     */
    @NonNull
    Single<Map<String, LiveBlogInfo>> loadActiveLiveBlogInfos(@NonNull Context context, @Nullable String language, @NonNull Set<MatchWrapper> matchWrappers);

    /**
     * Whether the match's live blog is an Eidos one (shown in the Eidos live blog screens).
     */
    boolean isEidosLiveBlog(@NonNull Context context, @NonNull MatchWrapper matchWrapper);
}
