/*
 * Returns true when the map holds at least one entry.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import java.util.HashMap

internal suspend fun HashMap<Int, Pair<Int, String>>.hasMapEntries() = isNotEmpty()
