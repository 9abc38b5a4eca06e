/*
 * Lambda returning the default "General" text for a section title.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val GeneralStatsTitle = { "General" }
