package com.bradara.gaminghub.eurofantasy.business.domain.auth

/** The game's session cookie in its raw form, as the sign-in answers it. */
class RawCookie
