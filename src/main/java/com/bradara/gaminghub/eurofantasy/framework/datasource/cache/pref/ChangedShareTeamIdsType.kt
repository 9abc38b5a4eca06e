package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import com.google.gson.reflect.TypeToken

// Gson type token for the serialized set of changed team ids.
internal class ChangedShareTeamIdsType : TypeToken<Set<String?>?>()
