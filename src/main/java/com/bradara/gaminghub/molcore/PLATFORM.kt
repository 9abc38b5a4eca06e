/*
 * Maps each of four platforms to its own game id string.
 */
package com.bradara.gaminghub.molcore

enum class PLATFORM(val gameId:String) {
    UCL("uclmoreorless"),
    UWCL("uwclmoreorless"),
    EURO("euromoreorless"),
    WEURO("weuromoreorless")
}
