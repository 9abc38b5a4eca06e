/*
 * Lists three of the four ids that PLATFORM carries; "weuromoreorless" has no entry here.
 */
package com.bradara.gaminghub.molcore

enum class SupportedGameId(val id:String) {
    UCL_QUIZ("uclmoreorless"),
    UWCL_QUIZ("uwclmoreorless"),
    EURO_QUIZ("euromoreorless");
}
