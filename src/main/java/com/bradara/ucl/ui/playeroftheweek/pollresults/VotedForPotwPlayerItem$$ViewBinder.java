/*
 * Fills a VotedForPotwPlayerItem's seven views and four style values, and implements h directly
 * instead of extending another binder. The divider is stored as a plain View, while every other
 * view goes through one more finder.a call with the same id. unbind clears the seven view fields
 * but leaves the border colour, both text sizes and the border radius set.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.content.res.Resources;
import android.view.View;

import b.d_2;
import b.h;

public class VotedForPotwPlayerItem$$ViewBinder<T extends VotedForPotwPlayerItem> implements h<T> {
  public void bind(d_2 finder, T target, Object source) {

    View view;
    view = finder.a(source, 2131755536, "field 'playerImage'");
    target.playerImage = finder.a(view, 2131755536, "field 'playerImage'");
    view = finder.a(source, 2131755542, "field 'favouriteIcon'");
    target.favouriteIcon = finder.a(view, 2131755542, "field 'favouriteIcon'");
    view = finder.a(source, 2131755540, "field 'percentText'");
    target.percentText = finder.a(view, 2131755540, "field 'percentText'");
    view = finder.a(source, 2131755541, "field 'playerName'");
    target.playerName = finder.a(view, 2131755541, "field 'playerName'");
    view = finder.a(source, 2131755543, "field 'percentView'");
    target.percentView = finder.a(view, 2131755543, "field 'percentView'");
    view = finder.a(source, 2131755544, "field 'divider'");
    target.divider = view;
    view = finder.a(source, 2131755545, "field 'playButtonView'");
    target.playButtonView = finder.a(view, 2131755545, "field 'playButtonView'");
    // getDimension returns the text sizes as raw pixels, which is why setValuesForPlayer applies
    // them with COMPLEX_UNIT_PX. getDimensionPixelSize rounds borderRadius to whole pixels.
    Resources res = finder.a(source).getResources();
    target.borderColor = res.getColor(2131624131);
    target.mostVotedTextSize = res.getDimension(2131427444);
    target.defaultTextSize = res.getDimension(2131427440);
    target.borderRadius = res.getDimensionPixelSize(2131427608);
  }

  public void unbind(T target) {
    target.playerImage = null;
    target.favouriteIcon = null;
    target.percentText = null;
    target.playerName = null;
    target.percentView = null;
    target.divider = null;
    target.playButtonView = null;
  }
}
