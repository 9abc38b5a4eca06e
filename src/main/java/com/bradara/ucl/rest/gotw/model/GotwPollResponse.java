/*
 * Response type for loadPolls, parameterised with GotwPoll as its item type.
 */
package com.bradara.ucl.rest.gotw.model;

import com.bradara.ucl.rest.Response;

public class GotwPollResponse extends Response<GotwPoll> {
}
