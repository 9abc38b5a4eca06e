package com.bradara.ucl.applinker.links

import android.content.pm.PackageManager
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.SiblingAppHelper
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * A module to provide how to get installed sibling apps
 */
@Module
@InstallIn(SingletonComponent::class)
class SiblingAppLink {

    /** The sibling-app link (tried first, id 0): a universal link of a sibling app's host opens that app. */
    @Provides
    @IntoSet
    fun makeLink(
        navigator: Navigator,
        onboardingFlowManager: OnboardingFlowManager,
        siblingAppHelper: SiblingAppHelper,
        rsRepository: Lazy<RSRepository>,
    ): AppLink = AnyAppLink(
        0,
        "SIBLING_APP",
        null,
        SiblingAppLinkPredicate(this, siblingAppHelper),
        LinkMatchers(3),
        rsRepository.get(),
        SiblingAppHandler(navigator, onboardingFlowManager, siblingAppHelper),
    )

    companion object {

        /**
         * Finds the installed sibling package whose host patterns occur in the given host.
         *
         * @param siblingAppHelper The sibling app helper
         * @param host The host given by the applink
         * @param ignoreUel Whether to ignore the UEL siblings
         */
        @JvmStatic
        fun findSiblingPackage(
            siblingAppHelper: SiblingAppHelper,
            host: String?,
            ignoreUel: Boolean,
        ): String? {
            // A null or empty host matches nothing, so settings and the package manager are never
            // read.
            if (host.isNullOrEmpty()) {
                return null
            }

            val splitHubPackage = "com.bradara.ucl".split(".")
            val result = siblingAppHelper.remoteSettings.repository.store.getSettings().distributions.keys
                .toMutableList()
                .apply { removeAll { LinkMatchers(9)(it) == true } }
                .filter {
                    // same build flavour as this app only
                    val splitPackage = it.split(".")
                    // "com.bradara.ucl" splits into 3 parts, so every 3-part distribution key is
                    // accepted here and the 4-part suffix check below is never reached.
                    if (splitHubPackage.size == 3 && splitPackage.size == 3) {
                        return@filter true
                    }
                    if (splitHubPackage.size != 4 || splitPackage.size != 4) {
                        return@filter false
                    }

                    val hubSuffix = splitHubPackage.last()
                    val siblingSuffix = splitPackage.last()
                    val debugSuffixes = listOf("dev", "debug")
                    val betaSuffixes = listOf("adhoc", "hockeyapp", "beta")
                    if ((hubSuffix !in debugSuffixes || siblingSuffix !in debugSuffixes) &&
                        (hubSuffix !in betaSuffixes || siblingSuffix !in betaSuffixes)
                    ) {
                        return@filter false
                    }
                    true
                }
                .filter {
                    // installed on the device only
                    val packageManager = siblingAppHelper.context.packageManager
                    // The lookup throws NameNotFoundException for a package that is not installed;
                    // such packages are dropped instead of failing the search.
                    try {
                        packageManager.getPackageInfo(it, 128)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                }
                .map { it.split(".") }
                .sortedByDescending { it.size }
                .map { it.joinToString(".") }
                .filter {
                    // if need to ignore UEL
                    !ignoreUel || !it.contains("uel")
                }
                .find { siblingPackage ->
                    // mapping the specific host to sibling names
                    SiblingAppHelper.hostPatternsFor(siblingPackage).any { host.contains(it) }
                }

            return result
        }
    }
}
