/*
 * Base for paged items ordered by orderId, a field marked as required in JSON.
 */
package com.bradara.ucl.rest;

import com.bradara.ucl.rest.gson.JsonRequired;

public abstract class Pageable implements Comparable {

	@JsonRequired
	String orderId;

	public String getOrderId() {
		return orderId;
	}
}
