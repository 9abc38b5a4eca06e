/*
 * Team data for the clubs grid. It adds an active flag, a Round and a transient header text to the
 * TeamTeaser base. The static helpers sort a list in place or filter it by a search query.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import android.text.TextUtils;

import com.bradara.ucl.ui.clubs.ClubsGridItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Team extends TeamTeaser implements ClubsGridItem
{
	/**
	 * Defaults to false, but reading from a Parcel can set it to null.
	 */
	Boolean isActive = false;
	Round round;

	private transient String headerText = "";

	public Boolean isActive()
	{
		return isActive;
	}

	public Round getRound()
	{
		return round;
	}

	@Override
	public String getHeaderText()
	{
		return headerText;
	}

	@Override
	public void setHeaderText(String headerText)
	{
		this.headerText = headerText;
	}

	public static void sortAlphabetical(List<Team> teams)
	{
		Collections.sort(teams, new TeamAlphabeticalComparator());
	}

	public static void sortByRoundOrActiveStatus(List<Team> teams)
	{
		Collections.sort(teams, new RoundOrActiveStatusComparator());
	}

	/**
	 * An empty or null query, or a null list, returns the same list unchanged. Otherwise a new
	 * list holds the teams whose display name or country code contains the query, ignoring case;
	 * for example, "ger" matches country code "GER".
	 */
	public static List<Team> filter(List<Team> list, String query)
	{
		if (TextUtils.isEmpty(query) || (list == null))
		{
			return list;
		}

		query = query.toLowerCase();
		final List<Team> filteredModelList = new ArrayList<>();
		for (final Team item : list)
		{
			if (       ((item.getDisplayName() != null) && item.getDisplayName().toLowerCase().contains(query))
					|| ((item.getCountryCode() != null) && item.getCountryCode().toLowerCase().contains(query)))
			{
				filteredModelList.add(item);
			}
		}

		return filteredModelList;
	}

	private static class TeamAlphabeticalComparator implements Comparator<Team>
	{
		@Override
		public int compare(Team lhs, Team rhs)
		{
			return lhs.getDisplayName().compareTo(rhs.getDisplayName());
		}
	}

	private static class RoundOrActiveStatusComparator implements Comparator<Team>
	{
		@Override
		public int compare(Team lhs, Team rhs)
		{
			// Teams compare equal when either one lacks a round. When both are active, they are
			// ordered by getOrderInCompetition's compareTo. Otherwise the Boolean comparison is
			// reversed, so an active team sorts before an inactive one, and two inactive teams
			// compare equal.
			if ((lhs.getRound() != null) && (rhs.getRound() != null))
			{
				if (lhs.isActive() && rhs.isActive())
				{
					return lhs.getRound().getOrderInCompetition().compareTo(rhs.getRound().getOrderInCompetition());
				}
				else
				{
					return rhs.isActive().compareTo(lhs.isActive());
				}
			}

			return 0;
		}
	}
}
