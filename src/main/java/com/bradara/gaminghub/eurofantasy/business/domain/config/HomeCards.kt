/*
 * Holds two optional string-keyed maps; callers must null-check either one before reading.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class HomeCards(
    val cardList: Map<String, List<String>>?,
    val scenarioCode: Map<String,String>?
)
