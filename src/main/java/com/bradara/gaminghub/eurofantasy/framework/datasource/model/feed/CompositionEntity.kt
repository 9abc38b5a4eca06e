/*
 * Holds one team composition both as a Room database row and as a Gson-parsed feed object, with
 * JSON keys matching the property names. Serializable lets instances be passed where Java
 * serialization is required.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Rows are keyed by compId. Every other field is nullable, so missing JSON keys arrive as null.
 * Only def, fwd, gk and mid can be reassigned after construction.
 */
@Entity(tableName = "compositions")
data class CompositionEntity(
    @SerializedName("compId")
    @PrimaryKey val compId: Int,
    @SerializedName("compositionOrder")
    val compositionOrder: String?,
    @SerializedName("def")
    var def: Int?,
    @SerializedName("fwd")
    var fwd: Int?,
    @SerializedName("gk")
    var gk: Int?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isDefault")
    val isDefault: Boolean?,
    @SerializedName("isTopSelected")
    val isTopSelected: Int?,
    @SerializedName("manager")
    val manager: Int?,
    @SerializedName("mid")
    var mid: Int?,
    @SerializedName("randomPly")
    val randomPly: Int?
) : Serializable
