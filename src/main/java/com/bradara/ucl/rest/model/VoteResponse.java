/*
 * Result of submitting a vote. isValid requires a non-null status and a non-empty token, so a
 * response missing either one is invalid.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

public class VoteResponse implements Validatable
{
	private ResponseStatus status;
	private String token;

	public ResponseStatus getStatus()
	{
		return status;
	}

	public String getToken()
	{
		return token;
	}

	@Override
	public boolean isValid()
	{
		return Validator.nonNull(status) && Validator.nonEmpty(token);
	}
}
