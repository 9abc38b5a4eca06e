/*
 * Closed set of rejoin errors (deleted league or generic), each a singleton object.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.leagues

sealed class RejoinErrorState {

    object DeletedLeague : RejoinErrorState()

    object Generic : RejoinErrorState()
}
