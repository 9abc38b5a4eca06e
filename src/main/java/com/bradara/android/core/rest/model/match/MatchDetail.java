/*
 * Match data that adds the live minute, injury time, phase and broadcaster list to MatchTeaser,
 * annotated with @Parcel so its fields can travel in an Android Parcel.
 */
package com.bradara.android.core.rest.model.match;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class MatchDetail extends MatchTeaser {
	int minute;
	int injuryTime;
	Match.Phase phase;
	List<MatchBroadcaster> broadcasters;

	public int getMinute() {
		return minute;
	}

	public int getInjuryTime() {
		return injuryTime;
	}

	@Nullable
	public Match.Phase getPhase() {
		return phase;
	}
}
