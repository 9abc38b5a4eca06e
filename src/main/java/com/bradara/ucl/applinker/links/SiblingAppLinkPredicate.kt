package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.UniversalLink
import com.bradara.ucl.helper.SiblingAppHelper

/** Whether a universal link is a sibling app's: its url has a host of an installed sibling app. */
class SiblingAppLinkPredicate(
    val siblingAppLink: SiblingAppLink,
    val siblingAppHelper: SiblingAppHelper,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean {
        val url = (any as UniversalLink?)?.params?.get("url")
        val siblingPackageNeeded = SiblingAppLink.findSiblingPackage(siblingAppHelper, url, false)
        return url?.isNotEmpty() == true && siblingPackageNeeded?.isNotEmpty() == true
    }
}
