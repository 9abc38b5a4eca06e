/*
 * Shared numeric constants: an HTTP status, float factors, alpha levels, and durations in
 * milliseconds. The durations are built from ONE_SECOND, so ONE_HOUR is 3,600,000 and ONE_DAY is
 * 86,400,000.
 */
package com.bradara.android.core.helper;

public class Constants {

    public static final int HTTP_STATUS_OK = 200;
    public static final float THOUSAND = 1000.0f;
    public static final float TEN = 10.0f;
    public static final long HOURS_PER_DAY = 24;

    public static final long ONE_SECOND = 1000;
    public static final long ONE_MINUTE = ONE_SECOND * 60;
    public static final long ONE_HOUR = ONE_MINUTE * 60;

    public static final long FIFTEEN_MINUTES = 15 * ONE_MINUTE;
    public static final long TEN_MINUTES = 10 * ONE_MINUTE;
    public static final long THIRTY_MINUTES = 30 * ONE_MINUTE;

    public static final long TEN_HOURS = 10 * ONE_HOUR;
    public static final long TWO_HOURS = 2 * ONE_HOUR;
    public static final long FIVE_HOURS = 5 * ONE_HOUR;

    public static final long TWENTY_FOUR_HOURS = HOURS_PER_DAY * ONE_HOUR;
    /**
     * 24 * 3,600,000 / 2 = 43,200,000 ms.
     */
    public static final long TWELVE_HOURS = HOURS_PER_DAY * ONE_HOUR / 2;

    public static final long ONE_DAY = TWENTY_FOUR_HOURS;
    public static final long SIX_DAYS = 6 * ONE_DAY;
    public static final long SEVEN_DAYS = 7 * ONE_DAY;

    public static final long FORTY_EIGHT_HOURS = 2 * ONE_DAY;

    /**
     * 182 days, giving 15,724,800,000 ms, which is past the int range, so long arithmetic is
     * needed here.
     */
    public static final long SIX_MONTHS = 182 * ONE_DAY;

    public static final int FULLY_OPAQUE_ALPHA = 255;
    public static final int HALF_OPAQUE_ALPHA = 150;
}
