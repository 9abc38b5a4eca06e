/*
 * Fallback lambda for chips used earlier or next, key booster_state_played_label.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val PlayedCopy = { "Played" }
