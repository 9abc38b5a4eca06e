/*
 * Fallback lambda for unplayed chip states, key booster_state_not_played_label.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val NotPlayedYetCopy = { "Not played yet" }
