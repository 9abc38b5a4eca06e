/*
 * Declares the allowed sponsor type strings so that annotated String parameters and fields are
 * lint-checked against these five constants.
 */
package com.bradara.android.core.base;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the annotation out of compiled classes.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        SponsorType.STATISTICS,
        SponsorType.VIDEOS,
        SponsorType.PHOTOS,
        SponsorType.PERFORMANCE_ZONE,
        SponsorType.MATCHES_AND_DRAWS})
public @interface SponsorType {

    String STATISTICS = "STATISTICS";
    String VIDEOS = "VIDEOS";
    String PHOTOS = "PHOTOS";
    String PERFORMANCE_ZONE = "PERFORMANCE_ZONE";
    String MATCHES_AND_DRAWS = "MATCHES_AND_DRAWS";

}
