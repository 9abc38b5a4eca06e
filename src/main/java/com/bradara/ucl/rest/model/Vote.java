/*
 * Request body for casting a vote in a poll. Each create overload takes the poll id and nominee id
 * from a goal, match or player poll and adds the current language. All overloads end in
 * create(String, String, String), which attaches a VoteIdentity only when a user id is available.
 * referrer, embed and platform hold fixed values that are the same for every vote.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.helper.LanguageHelper;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.rest.mvp.model.MatchNominee;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.rest.validation.Validator;
import com.bradara.ucl.ui.goaloftheweek.PollGoal;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;

public class Vote
{
	private final String language;
	private final String referrer = "app";
	private final String embed = "app";
	private final String platform = "android";
	private final String pollId;
	private final String nomineeId;

	private VoteIdentity identity;

	private Vote(String pPollId, String pNomineeId, String pLanguage)
	{
		pollId = pPollId;
		nomineeId = pNomineeId;
		language = pLanguage;
	}

	public static Vote create(String pPollId, String pNomineeId, String pLanguage)
	{
		final Vote vote = new Vote(pPollId, pNomineeId, pLanguage);
		// Without a non-empty user id the identity stays null, so the vote carries no user.
		if (Validator.nonEmpty(IdpHelper.getUserId()))
		{
			vote.identity = VoteIdentity.create(IdpHelper.getUserId());
		}

		return vote;
	}

	public static Vote create(PollGoal pollGoal)
	{
		return create(pollGoal.getGotwPoll().getId(), pollGoal.getGoalNominee().getId(), LanguageHelper.getCurrentLanguageString());
	}

	public static Vote create(MatchPoll pollMotm, MatchNominee motmNominee)
	{
		// For match polls the match id serves as the poll id, and the player id serves as the
		// nominee id.
		return create(pollMotm.getMatchId(), motmNominee.getPlayerId(), LanguageHelper.getCurrentLanguageString());
	}

	public static Vote create(PollPlayer pollPotw)
	{
		return create(pollPotw.getWeekPoll().getId(), pollPotw.getWeekNominee().getPlayerId(), LanguageHelper.getCurrentLanguageString());
	}
}
