/*
 * Models a player's detail data on top of Player: teams, weight, height, birth date and a
 * biography teaser. Getters pass the teams and the teaser through Validator before returning them.
 * The nested PlayerTeam joins a team teaser with a competition and a jersey number.
 * PlayerDetail$$Parcelable and PlayerDetail$PlayerTeam$$Parcelable carry both types across Android
 * parcels.
 */
package com.bradara.android.core.rest.model.player;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.CompetitionTeaser;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * Player information
 */
@Parcel
public class PlayerDetail extends Player {

  /**
   * Filled from the JSON key "team"; starts as an empty list.
   */
  @SerializedName("team")
  public List<PlayerTeam> teams = new ArrayList<>();

  public Integer weight;

  public Date birthDate;

  public ContentTeaser bioArticleTeaser;

  public Integer height;

  @Nullable
  public ContentTeaser getBioArticleTeaser() {
    // Returns what Validator.validOrNull gives for the teaser.
    return Validator.validOrNull(bioArticleTeaser);
  }

  @Nullable
  public Date getBirthDate() {
    return birthDate;
  }

  @Nullable
  public Integer getHeight() {
    return height;
  }

  @NonNull
  public String getHeightDisplayString(Context context) {
    // A missing height shows as "-"; otherwise a height of 180 fills the height string resource
    // with 180.
    if (height == null) {
      return "-";
    }
    return context.getString(R.string.core_lib_player_info_height_string, height);
  }

  @NonNull
  public List<PlayerTeam> getTeams() {
    // The current-competition filter reads this list and never the raw field.
    return Validator.buildValidList(teams);
  }

  @NonNull
  public List<PlayerDetail.PlayerTeam> getTeamsForCurrentCompetition() {
    // Stays empty when no current competition is configured; matching teams keep their original
    // order.
    List<PlayerDetail.PlayerTeam> teamsForCurrentCompetition = new ArrayList<>();
    Competition currentCompetition = UefaCoreConfiguration.get().getCurrentCompetition();
    if (currentCompetition != null) {
      for (PlayerTeam playerTeam : getTeams()) {
        // This loop reads the validated teams, so each entry's competition and competition id
        // are non-null here.
        if (playerTeam.getCompetition().getId().equals(currentCompetition.getCompetitionId())) {
          teamsForCurrentCompetition.add(playerTeam);
        }
      }
    }
    return teamsForCurrentCompetition;
  }

  @Nullable
  public Integer getWeight() {
    return weight;
  }

  @NonNull
  public String getWeightDisplayString(Context context) {
    // A missing weight shows as "-"; otherwise a weight of 80 fills the weight string resource
    // with 80.
    if (weight == null) {
      return "-";
    }
    return context.getString(R.string.core_lib_player_info_weight_string, weight);
  }

  /**
   * Information about team and competition of player
   */
  @Parcel
  public static class PlayerTeam extends TeamTeaser implements Validatable {

    public CompetitionTeaser competition;

    public String jerseyNumber;

    @NonNull
    public CompetitionTeaser getCompetition() {
      return competition;
    }

    @NonNull
    public String getJerseyNumber() {
      // A missing jersey number reads as an empty string.
      return jerseyNumber != null ? jerseyNumber : "";
    }

    @Override
    public boolean isValid() {
      // A team counts only if TeamTeaser's own check passes and its competition is valid.
      return super.isValid() && Validator.isValid(competition);
    }
  }
}
