/*
 * Hands a sibling-app link on to its app. The url is resolved to an installed package through
 * SiblingAppLink.findSiblingPackage, the same lookup the predicate uses, and an ACTION_VIEW intent
 * bound to that package is started through the Navigator.
 */
package com.bradara.ucl.applinker.links

import android.content.Intent
import android.net.Uri
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput
import com.bradara.ucl.helper.SiblingAppHelper
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager

/** The sibling-app link's handler: hands the link's url on to the installed sibling app that its host names. */
class SiblingAppHandler(
    val navigator: Navigator,
    val onboardingFlowManager: OnboardingFlowManager,
    val siblingAppHelper: SiblingAppHelper,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {

    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        // Only universal-link outputs carry the url param, so a push output or a missing url
        // returns here with nothing done.
        val url = (output as? UniversalLinkAppLinkerOutput)?.link?.params?.get("url") ?: return
        // When no package matches, this returns before setDeepLinkHandled, so the onboarding flow
        // is not told that a link was handled.
        val siblingPackage = SiblingAppLink.findSiblingPackage(siblingAppHelper, url, false) ?: return
        onboardingFlowManager.setDeepLinkHandled(true)
        // setPackage limits the view intent to the sibling app, and FLAG_ACTIVITY_NEW_TASK lets it
        // start from a context that is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(siblingPackage)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        navigator.navigate { it.startActivity(intent) }
    }
}
