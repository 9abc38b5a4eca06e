package com.bradara.ucl.ui.hospitality;

import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.MatchDataModel;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.ucl.rest.hospitality.model.HospitalityPass;
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor;

import org.parceler.Parcel;

/**
 * What the user gave to unlock hospitality: the access code of a match day, the match picked from that match day,
 * the sponsor who invited them and their pass. Kept in the app's preferences.
 */
@Parcel
public class HospitalityUserData {

    public String code;
    public String matchId;
    public String stadiumId;
    public HospitalitySponsor sponsor;
    public HospitalityPass pass;

    @Nullable
    public String getCode() {
        return code;
    }

    public void setCode(@Nullable String code) {
        this.code = code;
    }

    @Nullable
    public String getMatchId() {
        return matchId;
    }

    @Nullable
    public HospitalitySponsor getSponsor() {
        return sponsor;
    }

    public void setSponsor(@Nullable HospitalitySponsor sponsor) {
        this.sponsor = sponsor;
    }

    @Nullable
    public HospitalityPass getPass() {
        return pass;
    }

    public void setPass(@Nullable HospitalityPass pass) {
        this.pass = pass;
    }

    /**
     * Takes the picked match and its stadium.
     */
    public void updateMatchData(MatchDataModel match) {
        matchId = match.getId();
        stadiumId = match.getStadium() != null ? match.getStadium().getId() : null;
    }

    public void removeMatchData() {
        matchId = null;
        stadiumId = null;
    }

    /**
     * Complete: a code, a match, a sponsor and a pass.
     */
    public boolean isValid() {
        return Validator.nonEmpty(code) && Validator.nonEmpty(matchId) && sponsor != null && pass != null;
    }
}
