/*
 * Lambda returning the default text for a matchday points label.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val MatchDayPointsLabel = {"Points"}
