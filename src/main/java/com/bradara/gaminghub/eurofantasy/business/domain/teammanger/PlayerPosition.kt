package com.bradara.gaminghub.eurofantasy.business.domain.teammanger

import java.io.Serializable
import java.util.Objects

class PlayerPosition(val skill: Int, val index: Int) : Serializable {

    /**
     * Value equality on skill and index matches hashCode, so positions work as HashMap keys.
     */
    override fun equals(other: Any?): Boolean =
         (other as? PlayerPosition)?.let { skill==it.skill && index==it.index }?:false


    /**
     * [skill] and [index] are the two keys
     * used to identify a player position.
     */
    override fun hashCode(): Int = Objects.hash(skill,index)



}
