/*
 * Holds six required strings, plus text, which defaults to empty when omitted.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class Section1(
    val def: String,
    val fallback: String,
    val fwd: String,
    val gk: String,
    val mid: String,
    val transKey: String,
    val text : String = ""
)
