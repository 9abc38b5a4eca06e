/*
 * Serializable data holder for mode, affected version, web-fallback and update-button settings,
 * plus a tag.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.maintenance

import java.io.Serializable

data class MaintenanceBundle(
    val mode: String,
    val affectedVersion: String,
    val tryOnWeb: Boolean,
    val tryOnWebUrl: String,
    val showUpdateButton: Boolean,
    val tag: String
) : Serializable
