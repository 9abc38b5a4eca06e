/*
 * Holds two integer insets, top and bottom, as a value pair.
 */
package com.bradara.gaminghub.eurofantasy.business.domain

data class FantasyInset(
    val top : Int,
    val  bottom : Int
)
