/*
 * Reporter header model with defaults for a technical observer: a fixed drawable logo and a brand
 * color for the role text.
 */
package com.bradara.android.core.component.ui.liveblog.reporter.technicalobservercomment

import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.imageloader.DrawableImageLoader
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.liveblog.reporter.header.MatchReporterHeaderViewModel

interface MatchTechnicalObserverHeaderViewModel : MatchReporterHeaderViewModel {
    /**
     * Returns a new DrawableImageLoader on every call, so no loader is shared between views.
     */
    override fun clubLogoLoader(): ImageLoader? {
        return DrawableImageLoader(R.drawable.ic_technical_observer)
    }

    /**
     * This is a color resource id, not a resolved color value.
     */
    override fun roleTextColorOverride(): Int? = R.color.brand_action_dark
}
