package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.utils.Resource

/** The game's state stamp (the mixed feed): it changes whenever the game's state does. */
interface MixedRepository {
    suspend fun getMixedStatus(url: String): Resource<Int>
}
