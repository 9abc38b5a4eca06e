package com.bradara.android.core.ui.allmatches;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.model.ContentTeaser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the matches of an all matches card, with the articles and live blogs related to them.
 */
public class BaseAllMatchesWrapper {

    @NonNull
    public final List<MatchWrapper> matchWrapperList;

    @NonNull
    public Map<String, ContentTeaser> relatedArticleMap = new HashMap<>();

    @NonNull
    public Map<String, LiveBlogInfo> relatedLiveBlogInfoMap = new HashMap<>();

    protected BaseAllMatchesWrapper(@NonNull List<MatchWrapper> matchWrapperList) {
        this.matchWrapperList = new ArrayList<>(matchWrapperList);
    }

    @NonNull
    public static BaseAllMatchesWrapper create(@NonNull Context context, @NonNull List<MatchWrapper> matchWrapperList) {
        return new BaseAllMatchesWrapper(matchWrapperList);
    }

    public void setRelatedArticleMap(@NonNull Map<String, ContentTeaser> relatedArticleMap) {
        this.relatedArticleMap = relatedArticleMap;
    }

    public void setRelatedLiveBlogInfoMap(@NonNull Map<String, LiveBlogInfo> relatedLiveBlogInfoMap) {
        this.relatedLiveBlogInfoMap = relatedLiveBlogInfoMap;
    }
}
