/*
 * Gesture value carrying one float distance, compared and hashed by its bit pattern.
 */
package com.torsano.ui.pager.gestures;

/**
 * Triggered when the user drags the current page vertically.
 */
public final class PageDragVertical extends PageGesture {
    /**
     * Sign and magnitude are stored as given, with no limit.
     */
    public final float distance;

    public PageDragVertical(float distance) {
        this.distance = distance;
    }

    public String toString() {
        return "PageDragVertical(distance=" + distance + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {

            return true;
        }
        if (!(other instanceof PageDragVertical)) {

            return false;
        }
        PageDragVertical pageDragVertical =
                (PageDragVertical) other;
        // Float.compare makes two NaN distances equal, and 0.0f and -0.0f unequal.
        if (Float.compare(this.distance, pageDragVertical.distance) != 0) {

            return false;
        }
        return true;
    }

    /**
     * Matches equals, since both use the float's bit representation.
     */
    public int hashCode() {
        return Float.hashCode(distance);
    }
}
