/*
 * A live blog post whose JSON "Kind" picks one match info section: line-up, form guide,
 * head-to-head, injuries, live audio or general match info. Only type comes from JSON. The match
 * id, teams and section view models are transient, so Gson skips them, and they stay null until
 * setMatchInfo and the setters fill them. The NonNull getters for the id and teams therefore
 * depend on setMatchInfo having been called. Validity depends on the type alone.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel;
import com.bradara.android.core.component.ui.lineup.LineupViewModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.android.core.ui.view.injuries.InjuriesHolder;

public class MatchInfoPost extends PostsResponse.BasePost {

    public enum Type {
        @SerializedName("lineup")
        LINEUP,
        @SerializedName("formguide")
        FORM_GUIDE,
        @SerializedName("headtohead")
        HEAD_TO_HEAD,
        @SerializedName("injuries")
        INJURIES_AND_SUSPENSIONS,
        @SerializedName("liveaudio")
        LIVE_AUDIO,
        @SerializedName("matchinfo")
        MATCH_INFO
    }

    @SerializedName("Kind")
    public Type type;

    public transient String matchId;

    public transient TeamDataModel homeTeam;

    public transient TeamDataModel awayTeam;

    /**
     * Attached after parsing through setLineupViewModel. It stays null for posts that never
     * receive one.
     */
    @Nullable
    public transient LineupViewModel lineupViewModel;

    @Nullable
    public transient MatchFormGuideViewModel matchFormGuideViewModel;

    @Nullable
    public transient InjuriesHolder injuriesHolder;


    @NonNull
    public TeamDataModel getAwayTeam() {
        return awayTeam;
    }

    @NonNull
    public TeamDataModel getHomeTeam() {
        return homeTeam;
    }

    @Nullable
    public InjuriesHolder getInjuriesHolder() {
        return injuriesHolder;
    }

    @Nullable
    public LineupViewModel getLineupViewModel() {
        return lineupViewModel;
    }

    @Nullable
    public MatchFormGuideViewModel getMatchFormGuideViewModel() {
        return matchFormGuideViewModel;
    }

    @NonNull
    public String getMatchId() {
        return matchId;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    @Override
    public boolean isValid() {
        // The transient fields play no part in validity, so a valid post can still have a null
        // match id and null teams.
        return Validator.nonNull(type);
    }

    public void setInjuriesHolder(@NonNull final InjuriesHolder injuriesHolder) {
        this.injuriesHolder = injuriesHolder;
    }

    public void setLineupViewModel(@NonNull final LineupViewModel lineupViewModel) {
        this.lineupViewModel = lineupViewModel;
    }

    public void setMatchFormGuideViewModel(@NonNull final MatchFormGuideViewModel matchFormGuideViewModel) {
        this.matchFormGuideViewModel = matchFormGuideViewModel;
    }

    /**
     * Copies the id and both teams from the wrapper in one step. The wrapper is dereferenced
     * directly, so it must not be null.
     */
    public void setMatchInfo(final MatchWrapper matchWrapper) {
        matchId = matchWrapper.getId();
        homeTeam = matchWrapper.getHomeTeam();
        awayTeam = matchWrapper.getAwayTeam();
    }

}
