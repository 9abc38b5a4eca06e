/*
 * Routes highlight loading for lists of matches, a single match or feed item teasers to either the
 * Eidos or the Digital highlights provider. Every method reads the new-CMS setting when called and
 * forwards its arguments unchanged to a newly created provider, so a settings change applies to
 * the next load.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.highlights.DigitalHighlightsProvider;
import com.bradara.android.core.helper.highlights.EidosHighlightsProvider;
import com.bradara.android.core.helper.highlights.HighlightsProvider;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.ucl.ui.helper.SettingsHelper;

import io.reactivex.Single;

import java.util.List;

/**
 * Router for new & old CMS Highlights Providers
 */
public class HighlightsProviderRouter implements HighlightsProvider {

    @NonNull
    @Override
    public Single<List<MatchWrapper>> loadHighlights(@NonNull Context context, @NonNull List<MatchWrapper> matchWrappers) {
        // The Eidos provider is used when the setting enables the new CMS, and the Digital
        // provider otherwise.
        if (SettingsHelper.useNewCms(context)) {
            return new EidosHighlightsProvider().loadHighlights(context, matchWrappers);
        }
        return new DigitalHighlightsProvider().loadHighlights(context, matchWrappers);
    }

    @NonNull
    @Override
    public Single<List<FeedItemTeaser>> loadHighlightsFromFeedItemTeasers(@NonNull Context context, @NonNull List<FeedItemTeaser> feedItemTeasers) {
        // Routed by the same setting as the match-based loads, so teasers and matches always come
        // from the same backend at any moment.
        if (SettingsHelper.useNewCms(context)) {
            return new EidosHighlightsProvider().loadHighlightsFromFeedItemTeasers(context, feedItemTeasers);
        }
        return new DigitalHighlightsProvider().loadHighlightsFromFeedItemTeasers(context, feedItemTeasers);
    }

    @NonNull
    @Override
    public Single<MatchWrapper> loadHighlights(@NonNull Context context, @NonNull MatchWrapper matchWrapper) {
        // This single-match overload also creates a new provider per call rather than reusing the
        // list overload.
        if (SettingsHelper.useNewCms(context)) {
            return new EidosHighlightsProvider().loadHighlights(context, matchWrapper);
        }
        return new DigitalHighlightsProvider().loadHighlights(context, matchWrapper);
    }

}
