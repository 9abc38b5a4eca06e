/*
 * Base holder for a required JSON list of statistics, typed by the Statistic subclass.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.List;

public abstract class Statistics<T extends Statistic>
{
	@JsonRequired
	private List<T> statistics;

	public List<T> getStatistics()
	{
		return statistics;
	}
}
