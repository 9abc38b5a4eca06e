/*
 * Shared numeric constants: float scale factors, durations in milliseconds built from ONE_SECOND =
 * 1000, and alpha values on the 0–255 scale.
 */
package com.bradara.ucl.helper;

public class Constants {
    public static final float TEN = 10f;
    public static final float THOUSAND = 1000f;
    public static final long ONE_SECOND = 1000;
    /**
     * Each duration is a long built from an earlier one, e.g. ONE_HOUR = 1000 × 60 × 60 =
     * 3,600,000.
     */
    public static final long ONE_MINUTE = ONE_SECOND * 60;
    public static final long TEN_MINUTES = ONE_MINUTE * 10;
    public static final long FIFTEEN_MINUTES = ONE_MINUTE * 15;
    public static final long THIRTY_MINUTES = ONE_MINUTE * 30;
    public static final long ONE_HOUR = ONE_MINUTE * 60;
    public static final long TWO_HOURS = ONE_HOUR * 2;
    public static final long FIVE_HOURS = ONE_HOUR * 5;
    public static final long TEN_HOURS = ONE_HOUR * 10;
    public static final long TWELVE_HOURS = ONE_HOUR * 12;
    public static final long TWENTY_FOUR_HOURS = ONE_HOUR * 24;
    /**
     * Same value as TWENTY_FOUR_HOURS: 86,400,000 ms.
     */
    public static final long ONE_DAY = ONE_HOUR * 24;
    public static final long SIX_DAYS = ONE_HOUR * 24 * 6;
    public static final long SEVEN_DAYS = ONE_HOUR * 24 * 7;

    public static final int FULLY_OPAQUE_ALPHA = 255;
    /**
     * 150 out of 255, about 59% opacity.
     */
    public static final int HALF_OPAQUE_ALPHA = 150;
}
