/*
 * Holds what one play hub card needs: image, text and colour resource ids, a click listener, and a
 * Style that picks which text layout the view holder shows.
 */
package com.bradara.ucl.ui.playhub;

import android.view.View;

public class PlayHubItem {

    /**
     * SINGLE, DOUBLE and TRIPLE map to the single-line, double-line and multi-line layouts of the
     * card.
     */
    public enum Style {SINGLE, DOUBLE, TRIPLE}

    private final int imageRes;
    final int textRes;
    final int colorRes;

    final Style style;

    final View.OnClickListener onClickListener;

    private PlayHubItem(int imageRes,
                        int textRes,
                        int colorRes,
                        View.OnClickListener onClickListener,
                        Style style){

        this.imageRes = imageRes;
        this.textRes = textRes;
        this.colorRes = colorRes;
        this.onClickListener = onClickListener;
        this.style = style;
    }

    /**
     * Passes its arguments straight to the constructor. Note that the listener comes before the
     * style, matching the constructor's order.
     */
    public static PlayHubItem create(int imageRes,
                                     int textRes,
                                     int colorRes,
                                     View.OnClickListener onClickListener,
                                     Style style){
        return new PlayHubItem(imageRes, textRes,colorRes, onClickListener, style);
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public Style getStyle() {
        return style;
    }
}
