package com.bradara.android.core.helper;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public interface PresentedBy {

    /**
     * Both values are string resource ids, not text, so resolve them through a Context.
     */
    @StringRes
    int getSponsorTrackingName();

    @StringRes
    int getContentBannerPos();

    /**
     * A Context is needed to build the URL. Null means there is no logo to show.
     */
    @Nullable
    String getLogoUrl(@NonNull Context context);

    /**
     * @return color resource of the header background
     */
    @ColorRes
    int getBackgroundColorResId();


    /**
     * @return color for text at header
     */
    @ColorInt
    int getTextColor();

    /**
     * @return preferred position of the sponsor banner in a list
     */
    int getPreferredListPosition();

    /**
     * @return ad unit resource, or null if there is none
     */
    @Nullable
    @StringRes
    Integer getAdUnitResourceId();

    /**
     * @return sponsor type
     */
    String getSponsorType();
}
