package com.bradara.idp.data

/** The fan's profile as last stored on the device, and when it was stored. */
data class FanCache(val fan: Fan, val timestampAsMs: Long)
