/*
 * Declares a string id for types that can be identified, such as PostUpdateWrapper.
 */
package com.bradara.android.core.api.eidos.datamodel

interface Identifiable {
    val id: String
}
