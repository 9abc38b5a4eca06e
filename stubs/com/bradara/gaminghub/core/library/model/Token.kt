// Stands in for the gaming hub host library's access token (com.bradara.gaminghub.core.library.model.Token).
package com.bradara.gaminghub.core.library.model

data class Token(val accessToken: String?)
