/*
 * The three kinds of gaming card. Parceling uses the constant names.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import org.parceler.Parcel;

@Parcel
public enum GameType {
    PREDICTOR,
    FANTASY,
    FANTASY_UEL
}
