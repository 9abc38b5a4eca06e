/*
 * Holds the data for one top-players card: the user's country, a domestic competition, and two
 * ranking lists, one of players from that country and one of players from its league. The fields
 * are public and filled through the setters. The view holder reads them back through the getters
 * and uses the two has methods to decide which sections to show.
 */
package com.bradara.ucl.ui.players.performance.topCountryPlayers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.country.datamodel.UserCountryDataModel;
import com.bradara.android.core.rest.model.competition.CompetitionResponse;
import com.bradara.ucl.rest.barometer.model.RankingResponse;

import java.util.List;

public class TopCountryPlayers {

    /**
     * Supplies the league section title through getDisplayName, so the league section is filled
     * only when this is set and the league list is non-empty.
     */
    public CompetitionResponse domesticCompetition;

    public List<RankingResponse.Entry> topCountryLeaguePlayers;

    public List<RankingResponse.Entry> topCountryPlayers;

    /**
     * Supplies the country section title through getCountryName, so the country section is filled
     * only when this is set and the country list is non-empty.
     */
    public UserCountryDataModel userCountry;

    @Nullable
    public CompetitionResponse getDomesticCompetition() {
        return domesticCompetition;
    }

    @Nullable
    public List<RankingResponse.Entry> getTopCountryLeaguePlayers() {
        return topCountryLeaguePlayers;
    }

    @Nullable
    public List<RankingResponse.Entry> getTopCountryPlayers() {
        return topCountryPlayers;
    }

    @Nullable
    public UserCountryDataModel getUserCountry() {
        return userCountry;
    }

    public boolean hasTopCountryLeaguePlayers() {
        // False for both null and empty, so a card given an empty list is treated the same as one
        // given no list.
        return topCountryLeaguePlayers != null && !topCountryLeaguePlayers.isEmpty();
    }

    public boolean hasTopCountryPlayers() {
        return topCountryPlayers != null && !topCountryPlayers.isEmpty();
    }

    public void setDomesticCompetition(@Nullable CompetitionResponse domesticCompetition) {
        this.domesticCompetition = domesticCompetition;
    }

    public void setTopCountryLeaguePlayers(@NonNull List<RankingResponse.Entry> topCountryLeaguePlayers) {
        this.topCountryLeaguePlayers = topCountryLeaguePlayers;
    }

    public void setTopCountryPlayers(@NonNull List<RankingResponse.Entry> topCountryPlayers) {
        this.topCountryPlayers = topCountryPlayers;
    }

    public void setUserCountry(@Nullable UserCountryDataModel userCountry) {
        this.userCountry = userCountry;
    }
}
