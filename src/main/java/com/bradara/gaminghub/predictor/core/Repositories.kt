package com.bradara.gaminghub.predictor.core

import com.bradara.gaminghub.predictor.core.api.API
import com.bradara.gaminghub.predictor.core.db.DB

/** The game's data: its local store and its API (none until [LocalProviders] sets them). */
class Repositories {
    var db: DB? = null
    var api: API? = null
}
