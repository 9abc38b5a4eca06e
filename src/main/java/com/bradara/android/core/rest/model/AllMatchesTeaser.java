/*
 * Wraps the all-matches feed item: a context holding the round, optional matchdays and an optional
 * leg, plus a wrapper built at runtime from match data. Getters for matchdays, round and leg
 * number read through the context, while the related-article and live-blog maps are passed on to
 * the wrapper. Validity is decided entirely by the context, whose rule depends on the round's mode
 * and mode type. setMatchTeaserList must run before either map setter, because those setters
 * dereference the wrapper it creates.
 */
package com.bradara.android.core.rest.model;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.component.data.RoundModeTypeModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.match.MatchdayTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.android.core.ui.allmatches.BaseAllMatchesWrapper;

import java.util.List;
import java.util.Map;

/**
 * Holds data for all matches content type.
 */

public class AllMatchesTeaser extends BaseTeaser
        implements Validatable {

    public AllMatchesContext context;

    /**
     * Transient and assigned only by setMatchTeaserList, so it carries no serialized state and
     * stays null until that call.
     */
    public transient BaseAllMatchesWrapper wrapper;

    @NonNull
    public List<MatchdayTeaser> getMatchdays() {
        return context.getMatchdays();
    }

    @NonNull
    public RoundTeaser getRound() {
        return context.getRound();
    }

    @Nullable
    public Integer getLegNumber() {
        // Returns null when the context has no leg; otherwise it returns the leg's own number,
        // which is not checked here.
        if (context.getLeg() != null) {
            return context.getLeg().getLegNumber();
        }

        return null;
    }

    @Nullable
    public BaseAllMatchesWrapper getWrapper() {
        return wrapper;
    }

    /**
     * Precondition: setMatchTeaserList has already been called; the map is handed to the wrapper,
     * not kept on this teaser.
     */
    public void setRelatedArticleMap(@NonNull Map<String, ContentTeaser> relatedArticleMap) {
        wrapper.setRelatedArticleMap(relatedArticleMap);
    }

    public void setRelatedLiveBlogInfoMap(@NonNull Map<String, LiveBlogInfo> relatedLiveBlogInfoMap) {
        wrapper.setRelatedLiveBlogInfoMap(relatedLiveBlogInfoMap);
    }

    @CallSuper
    @Override
    public boolean isValid() {
        return Validator.isValid(context);
    }

    public void setMatchTeaserList(@NonNull Context context, @NonNull List<MatchWrapper> matchTeaserList) {
        wrapper = BaseAllMatchesWrapper.create(context, matchTeaserList);
    }

    public static class AllMatchesContext implements Validatable {

        public RoundTeaser round;

        @Nullable
        public List<MatchdayTeaser> matchdays;

        @Nullable
        public LegContext leg;

        @NonNull
        public RoundTeaser getRound() {
            return round;
        }

        @NonNull
        private List<MatchdayTeaser> getMatchdays() {
            // Returns the list passed through Validator.buildValidList rather than the raw field,
            // so callers of the outer getter never receive the nullable matchdays field directly.
            return Validator.buildValidList(matchdays);
        }

        @Nullable
        public LegContext getLeg() {
            return leg;
        }

        @Override
        public boolean isValid() {
            // Group rounds need at least one matchday left after filtering. One-leg knockouts pass
            // on a valid round alone. Every other mode type needs a leg whose number is above
            // zero, so legNumber 2 passes and 0 fails.
            if (Validator.isValid(round)) {
                if (RoundModeModel.GROUP.equals(round.getMode())) {
                    return Validator.nonEmpty(getMatchdays());
                } else if (RoundModeTypeModel.KNOCK_OUT_ONE_LEG.equals(round.getModeType())){
                    // one-leg knockout rounds need no valid leg
                    return true;
                } else {
                    return Validator.isValid(leg);
                }
            }
            return false;
        }

        public static class LegContext implements Validatable {

            public Integer legNumber;

            @NonNull
            public Integer getLegNumber() {
                return legNumber;
            }

            @Override
            public boolean isValid() {
                return Validator.greaterThanZero(legNumber);
            }
        }
    }
}
