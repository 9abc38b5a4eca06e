package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.eidos.EidosRepository;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.contentprovider.liveblog.LiveBlogContentProvider;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.repository.LiveBlogRepository;
import com.bradara.ucl.ui.helper.SettingsHelper;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Router for the new (Eidos) and old live blog providers: a match kicking off after the settings'
 * Eidos live blog date has an Eidos live blog, every other match and every draw the old one.
 */
public class LiveBlogProviderRouter implements LiveBlogContentProvider {

    @NonNull
    @Override
    public Single<LiveBlogInfo> loadLiveBlogInfo(@NonNull Context context, @Nullable String language, @NonNull DrawWrapper drawWrapper) {
        // SettingsHelper.useNewDrawLiveBlogForDate is false for every draw.
        return LiveBlogRepository.loadLiveBlogInfo(RequestHelper.CacheControl.DEFAULT, context, null, drawWrapper.getId());
    }

    @NonNull
    @Override
    public Single<LiveBlogInfo> loadLiveBlogInfo(@NonNull Context context, @Nullable String language, @NonNull MatchWrapper matchWrapper) {
        final String matchId = matchWrapper.getId();
        if (isEidosLiveBlog(context, matchWrapper)) {
            return EidosRepository.loadLiveBlogForMatch(context, language != null ? language : LanguageHelper.getCurrentLanguageString(), matchId)
                    .map(liveBlog -> new LiveBlogInfo(liveBlog.getId(), null, null, null, liveBlog.getSummary(), matchId, false));
        }
        return LiveBlogRepository.loadLiveBlogInfo(RequestHelper.CacheControl.DEFAULT, context, matchId, null);
    }

    @NonNull
    @Override
    public Single<Map<String, LiveBlogInfo>> loadActiveLiveBlogInfos(@NonNull Context context, @Nullable String language, @NonNull Set<MatchWrapper> matchWrappers) {
        // A match without a live blog (or whose lookup fails) is left out of the map.
        return Observable.fromIterable(matchWrappers)
                .flatMapMaybe(match -> loadLiveBlogInfo(context, language, match).toMaybe().onErrorComplete())
                .toMap(LiveBlogInfo::getMatchId)
                .map(map -> (Map<String, LiveBlogInfo>) new HashMap<>(map));
    }

    @Override
    public boolean isEidosLiveBlog(@NonNull Context context, @NonNull MatchWrapper matchWrapper) {
        return matchWrapper.getMatchDateTime() != null && SettingsHelper.useNewMatchLiveBlogForMatchDate(context, matchWrapper.getMatchDateTime());
    }
}
