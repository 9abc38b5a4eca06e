// Stand-in for the consentmanager CMP SDK's CMPManager (net.consentmanager.sdkv3:cmsdkv3, not served): it shows no
// consent layer and answers that no consent is given.
package net.consentmanager.cm_sdk_android_v3

class CMPManager {

    /** Opens the consent layer; [onResult] gets whether the user gave consent. Here: nothing shows, no consent. */
    fun openConsentLayer(onResult: (Boolean) -> Unit) {
        onResult(false)
    }
}
