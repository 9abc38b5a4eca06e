/*
 * Access state of a media asset: either available or restricted.
 */
package com.bradara.features.mas.model

enum class Status {
    AVAILABLE,

    RESTRICTED
}
