/*
 * Supports a Madrid finals festival card in a feed: it finds, or pulls out, the article teaser
 * with subtype FINALS in a teaser list, and judges whether a device location is near central
 * Madrid and recent enough to use. The location checks share the static madridCenterLocation,
 * built once at class load, and isLocationOutdated compares against LOCATION_OUTDATED_AFTER.
 */
package com.bradara.ucl.helper;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.SubType;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type;
import com.bradara.android.core.service.LocationService;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MadridFinalFestivalHelper {

    /**
     * Passed as the range argument to LocationService.inRange, measured against
     * madridCenterLocation.
     */
    public static final int MADRID_RANGE = 100;

    public static final double MADRID_CENTER_LATITUDE = 40.416775;
    public static final double MADRID_CENTER_LONGITUDE = -3.703790;

    public static Location madridCenterLocation;

    static {
        // The provider name is only a label; the coordinates are set right after.
        madridCenterLocation = new Location("MadridCenter");
        madridCenterLocation.setLatitude(MADRID_CENTER_LATITUDE);
        madridCenterLocation.setLongitude(MADRID_CENTER_LONGITUDE);
    }

    /**
     * One hour: 3,600,000 ms.
     */
    public static long LOCATION_OUTDATED_AFTER = Constants.ONE_HOUR;

    public static boolean hasFestivalCard(@NonNull List<FeedItemTeaser> teasers) {
        for (FeedItemTeaser teaser : teasers) {
            // The constants sit on the left, so a teaser with a null type or subtype simply fails
            // the match.
            if (Type.ARTICLE.equals(teaser.getType()) && SubType.FINALS.equals(teaser.getSubType())) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static FeedItemTeaser removeCard(@NonNull List<FeedItemTeaser> teasers) {
        FeedItemTeaser teaser;
        Iterator<FeedItemTeaser> iterator = teasers.iterator();
        // Only the first matching teaser is removed and returned, so a second FINALS article stays
        // in the list; the list must support Iterator.remove.
        while (iterator.hasNext()) {
            teaser = iterator.next();
            if (Type.ARTICLE.equals(teaser.getType()) && SubType.FINALS.equals(teaser.getSubType())) {
                iterator.remove();
                return teaser;
            }
        }
        return null;
    }

    public static boolean inMadrid(@Nullable Location otherLocation) {
        if (otherLocation == null) {
            return false;
        }
        return LocationService.inRange(madridCenterLocation, otherLocation, MADRID_RANGE);
    }

    public static boolean isLocationOutdated(@Nullable Location locationToCheck) {
        if (locationToCheck == null) {
            return true;
        }
        // Location.getTime is the fix time in epoch milliseconds; a fix taken two hours ago gives
        // 7,200,000 > 3,600,000 and is outdated, while one exactly an hour old is not, because the
        // test is strict.
        return (new Date().getTime() - locationToCheck.getTime()) > LOCATION_OUTDATED_AFTER;
    }

}
