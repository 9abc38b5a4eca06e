/*
 * Fallback lambda for the "Active" chip state, key booster_state_active_label.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val ActiveCopy = { "Active" }
