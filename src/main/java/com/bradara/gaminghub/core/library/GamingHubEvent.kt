package com.bradara.gaminghub.core.library

/** An event the hub sends its games (none is sent yet: [GamingHub.event] stays silent). */
open class GamingHubEvent
