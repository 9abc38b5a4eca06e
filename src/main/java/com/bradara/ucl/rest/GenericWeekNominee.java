/*
 * Nominee in a weekly poll, adding identity, names, logos, team, field position, video and match
 * details to the vote share.
 */
package com.bradara.ucl.rest;

import com.bradara.ucl.rest.model.Player;
import com.bradara.ucl.rest.mvp.model.MatchDetails;
import com.bradara.ucl.rest.mvp.model.Video;

public interface GenericWeekNominee extends GenericNominee {

	String getId();

	String getLogo();

	String getTeamLogo();

	String getName();

	String getShortName();

	String getTeamId();

	Player.FieldPosition getFieldPosition();

	Video getVideo();

	MatchDetails getMatchDetails();
}
