// Stand-in for the gaming hub host library's GamingHubEvent (com.bradara.gaminghub.core.library): the type of the
// events the hub sends its games; no events come here (GamingHub.event stays silent without a host).
package com.bradara.gaminghub.core.library

/** An event the hub sends its games. */
open class GamingHubEvent
