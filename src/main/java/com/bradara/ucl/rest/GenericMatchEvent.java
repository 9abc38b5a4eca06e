/*
 * Common read-only view of a match event, whatever the concrete model: its team, type, subtype,
 * display minute and text.
 */
package com.bradara.ucl.rest;

import com.bradara.ucl.rest.model.MatchEventSubType;
import com.bradara.ucl.rest.model.MatchEventType;

public interface GenericMatchEvent {
	String getPrimaryTeamId();
	MatchEventType getEventType();
	MatchEventSubType getSubType();
	String getMinuteDisplayString();
	String getAutoText();
}
