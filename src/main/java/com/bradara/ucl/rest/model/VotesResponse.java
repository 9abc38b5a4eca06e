/*
 * Holds the list of votes from a votes response, where each vote has an id, a poll id and a
 * nominee id.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.List;

public class VotesResponse implements Validatable
{
	private List<Vote> votes;

	public List<Vote> getVotes()
	{
		// Runs the raw list through Validator.buildValidList on every call; isValid checks that
		// this result is non-empty.
		return Validator.buildValidList(votes);
	}

	@Override
	public boolean isValid()
	{
		return Validator.nonEmpty(getVotes());
	}

	public static class Vote implements Validatable
	{
		private String id;
		private String pollId;
		private String nomineeId;

		public String getId()
		{
			return id;
		}

		public String getPollId()
		{
			return pollId;
		}

		public String getNomineeId()
		{
			return nomineeId;
		}

		@Override
		public boolean isValid()
		{
			// A vote is valid only when id, pollId and nomineeId all pass Validator.nonEmpty.
			return Validator.nonEmpty(id, pollId, nomineeId);
		}
	}
}
