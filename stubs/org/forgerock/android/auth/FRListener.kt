// Stand-in for the ForgeRock Android SDK's FRListener (org.forgerock:forgerock-auth, not served): the answer of an
// SDK call.
package org.forgerock.android.auth

interface FRListener<T> {
    fun onSuccess(result: T)

    fun onException(e: Exception)
}
