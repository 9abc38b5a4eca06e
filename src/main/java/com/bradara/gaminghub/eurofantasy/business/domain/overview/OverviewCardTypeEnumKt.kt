/*
 * Returns the card type whose typeName equals this string exactly, or null.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

fun String.toHomeCardTypeEnum() = OverviewCardTypeEnum.values().find {it.typeName == this}
