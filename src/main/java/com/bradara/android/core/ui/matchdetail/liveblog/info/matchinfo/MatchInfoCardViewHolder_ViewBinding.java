/*
 * Connects a MatchInfoCardViewHolder to the views of its card layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id in
 * the source view and writes it into the holder's fields. It then builds three grouped lists, for
 * the stadium, weather and referee views, from the same ids. unbind clears those fields again and
 * may be called only once per binding object.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MatchInfoCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings were already
   * released.
   */
  public MatchInfoCardViewHolder target;

  @UiThread
  public MatchInfoCardViewHolder_ViewBinding(MatchInfoCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source, naming the field in the
    // message, or when the view is not of the given class. The holder therefore never gets a null
    // or mistyped field from a layout that lacks one of these ids.
    target.stadiumName = Utils.findRequiredViewAsType(source, R.id.info_stadium_name, "field 'stadiumName'", TextView.class);
    target.stadiumCity = Utils.findRequiredViewAsType(source, R.id.info_stadium_city, "field 'stadiumCity'", TextView.class);
    target.stadiumImage = Utils.findRequiredViewAsType(source, R.id.info_stadium_image, "field 'stadiumImage'", ImageView.class);
    // Dividers, containers and borders are bound as plain View, with no type check beyond View.
    target.weatherDivider = Utils.findRequiredView(source, R.id.info_weather_divider, "field 'weatherDivider'");
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.info_weather_icon, "field 'weatherIcon'", ImageView.class);
    target.weatherDescription = Utils.findRequiredViewAsType(source, R.id.info_weather_description, "field 'weatherDescription'", TextView.class);
    target.weatherTemperature = Utils.findRequiredViewAsType(source, R.id.info_weather_temperature, "field 'weatherTemperature'", TextView.class);
    target.weatherCondition = Utils.findRequiredViewAsType(source, R.id.info_weather_condition, "field 'weatherCondition'", TextView.class);
    target.refereeArrow = Utils.findRequiredViewAsType(source, R.id.referee_arrow, "field 'refereeArrow'", ImageView.class);
    target.refereeeContainer = Utils.findRequiredView(source, R.id.referee_container, "field 'refereeeContainer'");
    target.refereeDivider = Utils.findRequiredView(source, R.id.info_referee_divider, "field 'refereeDivider'");
    target.refereeImage = Utils.findRequiredViewAsType(source, R.id.info_referee_image, "field 'refereeImage'", ImageView.class);
    target.refereeTitle = Utils.findRequiredViewAsType(source, R.id.info_referee_title, "field 'refereeTitle'", TextView.class);
    target.refereeName = Utils.findRequiredViewAsType(source, R.id.info_referee_name, "field 'refereeName'", TextView.class);
    target.refereeCountry = Utils.findRequiredViewAsType(source, R.id.info_referee_country, "field 'refereeCountry'", TextView.class);
    target.otherReferees = Utils.findRequiredViewAsType(source, R.id.info_referee_other_refrees, "field 'otherReferees'", TextView.class);
    target.matchDivider = Utils.findRequiredView(source, R.id.info_match_divider, "field 'matchDivider'");
    target.matchRoundName = Utils.findRequiredViewAsType(source, R.id.info_match_round_name, "field 'matchRoundName'", TextView.class);
    target.matchKickOffDateTime = Utils.findRequiredViewAsType(source, R.id.info_match_kickoff_date_time, "field 'matchKickOffDateTime'", TextView.class);
    target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    // Each list repeats lookups of ids already bound to single fields above, so its entries are
    // the same view objects as stadiumName, stadiumCity and stadiumImage. listFilteringNull drops
    // null arguments, but findRequiredView has already thrown on any missing id.
    target.stadiumViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.info_stadium_name, "field 'stadiumViews'"), 
        Utils.findRequiredView(source, R.id.info_stadium_city, "field 'stadiumViews'"), 
        Utils.findRequiredView(source, R.id.info_stadium_image, "field 'stadiumViews'"));
    // The order here is icon, temperature, description, condition, which differs from the order of
    // the single fields above. Any code that indexes into this list depends on this order.
    target.weatherViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.info_weather_icon, "field 'weatherViews'"), 
        Utils.findRequiredView(source, R.id.info_weather_temperature, "field 'weatherViews'"), 
        Utils.findRequiredView(source, R.id.info_weather_description, "field 'weatherViews'"), 
        Utils.findRequiredView(source, R.id.info_weather_condition, "field 'weatherViews'"));
    // Holds six views and ends with the referee arrow. refereeeContainer and refereeDivider are
    // not part of this list.
    target.refereeViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.info_referee_image, "field 'refereeViews'"), 
        Utils.findRequiredView(source, R.id.info_referee_title, "field 'refereeViews'"), 
        Utils.findRequiredView(source, R.id.info_referee_name, "field 'refereeViews'"), 
        Utils.findRequiredView(source, R.id.info_referee_country, "field 'refereeViews'"), 
        Utils.findRequiredView(source, R.id.info_referee_other_refrees, "field 'refereeViews'"), 
        Utils.findRequiredView(source, R.id.referee_arrow, "field 'refereeViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchInfoCardViewHolder target = this.target;
    // A second call fails with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binding no longer refers to the holder once unbind returns.
    this.target = null;

    // Every field written in the constructor is set back to null, so the holder stops referring to
    // the views. Reading any of these fields after unbind gives null.
    target.stadiumName = null;
    target.stadiumCity = null;
    target.stadiumImage = null;
    target.weatherDivider = null;
    target.weatherIcon = null;
    target.weatherDescription = null;
    target.weatherTemperature = null;
    target.weatherCondition = null;
    target.refereeArrow = null;
    target.refereeeContainer = null;
    target.refereeDivider = null;
    target.refereeImage = null;
    target.refereeTitle = null;
    target.refereeName = null;
    target.refereeCountry = null;
    target.otherReferees = null;
    target.matchDivider = null;
    target.matchRoundName = null;
    target.matchKickOffDateTime = null;
    target.topBorder = null;
    target.bottomBorder = null;
    target.stadiumViews = null;
    target.weatherViews = null;
    target.refereeViews = null;
  }
}
