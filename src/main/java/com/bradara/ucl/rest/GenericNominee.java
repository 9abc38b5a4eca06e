/*
 * Minimal poll nominee: only its vote share, used to rank nominees.
 */
package com.bradara.ucl.rest;

public interface GenericNominee {

	Integer getVotePercent();
}
