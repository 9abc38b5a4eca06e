package com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth

/** The raw session cookie of the sign-in answer. */
class RawCookieEnitty
