/*
 * A team's squad read from JSON: a coach and the players grouped by field position.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.ArrayList;
import java.util.List;

public class TeamSquad
{
	private MatchPerson coach;
	/**
	 * Starts as an empty list, so getSquad returns an empty list when the JSON omits the field.
	 */
	private List<FieldPositionGroup> squad = new ArrayList<>();

	public MatchPerson getCoach()
	{
		return coach;
	}

	public List<FieldPositionGroup> getSquad()
	{
		return squad;
	}

	/**
	 * Each group holds a field position, its display label and the players in it; all three are
	 * marked required.
	 */
	public static class FieldPositionGroup
	{
		@JsonRequired
		private Player.FieldPosition fieldPosition;
		@JsonRequired
		private String fieldPositionDisplayName;
		@JsonRequired
		private List<PlayerTeaser> players;

		public Player.FieldPosition getFieldPosition()
		{
			return fieldPosition;
		}

		public String getFieldPositionDisplayName()
		{
			return fieldPositionDisplayName;
		}

		public List<PlayerTeaser> getPlayers()
		{
			return players;
		}
	}
}
