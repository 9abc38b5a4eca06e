/*
 * Shared numeric constants: time spans in milliseconds built up from ONE_SECOND, alpha levels on
 * the 0–255 scale, and two float factors.
 */
package com.bradara.ucl.ui.helper;

public class Constants {

    /**
     * Base unit for every duration below, so all time constants are in milliseconds; for example,
     * ONE_HOUR = 60 × 60 × 1000 = 3,600,000.
     */
    public static final long ONE_SECOND = 1000;

    public static final long ONE_MINUTE = 60 * ONE_SECOND;
    public static final long TEN_MINUTES = 10 * ONE_MINUTE;
    public static final long FIFTEEN_MINUTES = 15 * ONE_MINUTE;
    public static final long THIRTY_MINUTES = 30 * ONE_MINUTE;

    public static final long ONE_HOUR = 60 * ONE_MINUTE;
    public static final long TWO_HOURS = 2 * ONE_HOUR;
    public static final long TEN_HOURS = 10 * ONE_HOUR;
    public static final long TWELVE_HOURS = 12 * ONE_HOUR;

    public static final long ONE_DAY = 24 * ONE_HOUR;
    /**
     * Same value as ONE_DAY (86,400,000 ms).
     */
    public static final long TWENTY_FOUR_HOURS = 24 * ONE_HOUR;
    public static final long SIX_DAYS = 6 * ONE_DAY;
    public static final long SEVEN_DAYS = 7 * ONE_DAY;

    /**
     * About 59% opacity on the 0–255 alpha scale, where 255 is fully opaque.
     */
    public static final int HALF_OPAQUE_ALPHA = 150;
    public static final int FULLY_OPAQUE_ALPHA = 255;

    public static final float TEN = 10;
    public static final float THOUSAND = 1000;
}
