/*
 * Weekly poll: a GenericPoll over week nominees that also has an id.
 */
package com.bradara.ucl.rest;

public abstract class GenericWeekPoll<N extends GenericWeekNominee> extends GenericPoll<N> {

	public abstract String getId();
}
