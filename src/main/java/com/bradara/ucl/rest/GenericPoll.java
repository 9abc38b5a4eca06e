/*
 * Base poll that picks the nominee with the highest vote percent from the list its subclass
 * supplies.
 */
package com.bradara.ucl.rest;

import java.util.List;

public abstract class GenericPoll<N extends GenericNominee> {

	public N getMostVotedNominee() {
		N mostVotedNominee = null;

		for (N n : getNominees()) {
			// Strict greater-than keeps the first nominee on a tie; an empty list returns null.
			if (mostVotedNominee == null || n.getVotePercent() > mostVotedNominee.getVotePercent()) {
				mostVotedNominee = n;
			}
		}

		return mostVotedNominee;
	}

	public abstract List<N> getNominees();
}
