/*
 * Default top performer text, which the newline splits over two lines.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val MatchDayTopPerformerLabel = {"Top \nperformer"}
