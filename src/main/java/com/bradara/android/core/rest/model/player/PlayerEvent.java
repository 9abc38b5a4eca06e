/*
 * Describes one match event involving a player and serves it through PlayerEventDataModel. isValid
 * requires a non-empty team id, a valid player teaser and a non-null minute, and the getters rely
 * on those.
 */
package com.bradara.android.core.rest.model.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.PlayerEventDataModel;
import com.bradara.android.core.rest.model.match.MatchEventSubType;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

/**
 * Describes a single event in which a player was involved. POJO
 */
@Parcel
@Deprecated
public class PlayerEvent implements Validatable, PlayerEventDataModel {

  public PlayerTeaser playerTeaser;

  public Integer injuryTime;

  public String teamId;

  public MatchEventSubType subType;

  public Integer minute;

  @Nullable
  @Override
  public Integer getInjuryTime() {
    return injuryTime;
  }

  @Override
  public int getMinute() {
    // Unboxes minute, so call it only on events that passed isValid; a null minute throws
    // NullPointerException.
    return minute;
  }

  @Override
  @NonNull
  public PlayerTeaser getPlayerTeaser() {
    return playerTeaser;
  }

  @Override
  @NonNull
  public String getScorerId() {
    // Reads the scorer id from the player teaser, which must be present as isValid checks.
    return playerTeaser.getId();
  }

  @Nullable
  @Override
  public EventSubTypeModel getSubType() {
    // Converts the stored subtype through MatchEventSubType.toNewType.
    return MatchEventSubType.toNewType(subType);
  }

  @NonNull
  @Override
  public String getTeamId() {
    return teamId;
  }

  @Override
  public boolean isValid() {
    return Validator.nonEmpty(teamId) && Validator.isValid(playerTeaser) && Validator.nonNull(minute);
  }
}
