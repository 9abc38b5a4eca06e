/*
 * Immutable value pairing two floats, with equality and hashing based on their bit patterns
 * through Float.compare and Float.hashCode.
 */
package com.torsano.ui.pager;

public final class PageProgressUpdate {

    /**
     * Stored as given; no range such as 0 to 1 is checked.
     */
    public final float fraction;

    public final float duration;

    public PageProgressUpdate(float fraction, float duration) {
        this.fraction = fraction;
        this.duration = duration;
    }

    public String toString() {
        return "PageProgressUpdate(fraction=" + fraction + ", duration=" + duration + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {

            return true;
        }
        if (!(other instanceof PageProgressUpdate)) {

            return false;
        }
        PageProgressUpdate pageProgressUpdate =
                (PageProgressUpdate) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        if (Float.compare(this.fraction, pageProgressUpdate.fraction) != 0) {

            return false;
        }
        if (Float.compare(this.duration, pageProgressUpdate.duration) != 0) {

            return false;
        }
        return true;
    }

    /**
     * fraction is weighted by 31, so swapping the two values usually changes the hash.
     * Float.hashCode agrees with Float.compare, so equal objects always hash equally.
     */
    public int hashCode() {
        return Float.hashCode(duration) + (Float.hashCode(fraction) * 31);
    }
}
