/*
 * Gson TypeToken subclass capturing UserTeamInfo's type for JSON deserialization.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo

class UserTeamInfoTypeToken : TypeToken<UserTeamInfo>()
