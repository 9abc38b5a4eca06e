/*
 * Immutable holder for one walkthrough step: the id of the view to point at, plus the string
 * resource ids for its title and description. WalkthroughManager reads these through the getters
 * to configure the prompt.
 */
package com.bradara.ucl.ui.walkthrough;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

public class WalkthroughInfoModel {

    public final int titleResId;
    public final int descriptionResId;
    public final int viewResId;

    /**
     * The parameter order differs from the field order. The view id comes first, then the title,
     * then the description.
     */
    public WalkthroughInfoModel(@IdRes int viewResId, @StringRes int titleResId, @StringRes int descriptionResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.viewResId = viewResId;
    }

    @StringRes
    public int getDescriptionResId() {
        return descriptionResId;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }

    @IdRes
    public int getViewResId() {
        return viewResId;
    }
}
