/*
 * Wraps the user id attached to a vote, which Gson writes under the JSON name UserID.
 */
package com.bradara.ucl.rest.model;

import com.google.gson.annotations.SerializedName;

public class VoteIdentity
{
	@SerializedName("UserID") private String userId;

	private VoteIdentity(String userId)
	{
		this.userId = userId;
	}

	public static VoteIdentity create(String userId)
	{
		return new VoteIdentity(userId);
	}
}
