/*
 * Describes a player status by optional label, translation key, fallback name, key and integer
 * icon; it implements Serializable.
 */
package com.bradara.gaminghub.eurofantasy.business.domain

import java.io.Serializable

data class PlayerStatus(
    val label:String? = null,
    val statusTransKet:String,
    val fallbackStatusName:String,
    val key:String,
    val icon:Int,
):Serializable
