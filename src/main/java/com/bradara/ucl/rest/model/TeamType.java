/*
 * Marks which side of a match a team plays on: home or away.
 */
package com.bradara.ucl.rest.model;

public enum TeamType
{
	HOME, AWAY;
}
