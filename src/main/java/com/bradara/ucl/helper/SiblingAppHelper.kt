package com.bradara.ucl.helper

import android.content.Context
import com.bradara.feature.core.remotesettings.api.RSRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * What the sibling-app link reads: the device's packages ([context]) and the remote settings, whose `distributions`
 * name the family's apps by package.
 */
class SiblingAppHelper @Inject constructor(
    @ApplicationContext val context: Context,
    rsRepository: RSRepository,
) {
    val remoteSettings = RemoteSettingsFeature(rsRepository)

    class RemoteSettingsFeature(val repository: RSRepository)

    companion object {
        /**
         * The parts of a link's host that belong to the sibling app [siblingPackage]: its competition's code (the
         * package's third part, "com.bradara.uwcl" -> "uwcl.") as a label of the host.
         */
        @JvmStatic
        fun hostPatternsFor(siblingPackage: String): List<String> =
            listOfNotNull(siblingPackage.split(".").getOrNull(2)).map { "$it." }
    }
}
