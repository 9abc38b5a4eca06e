package com.bradara.gaminghub.core.library.model

/** The signed-in user's access token, as the host hands it on. */
data class Token(val accessToken: String?)
