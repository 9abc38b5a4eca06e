package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.data.repository.AuthRepository

/** The game's sign-in, served by the game's API. */
interface AuthDataSource : AuthRepository
