/*
 * Holds typed references to the views of the card_match_info layout and builds them from a
 * CardView root that has already been inflated. bind casts the root, then looks up each child id
 * in a fixed order. It stops at the first id that is absent and throws a NullPointerException
 * naming that id's resource. When every lookup succeeds, the views go by position into the
 * constructor, which only stores them in public final fields. getRoot returns the card, which is
 * the same object that was passed to bind.
 */
package com.bradara.android.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bradara.android.core.R;

/**
 * ViewBinding for {@link View R.layout.card_match_info}
 */
public final class CardMatchInfoBinding implements ViewBinding {
  /**
   * Root of the layout; bind fills it by casting the view it is given, so it is the very instance
   * the caller passed in.
   */
  public final CardView card;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView scoreText;

  public final View footerDivider;

  /**
   * homeLogo is a plain ImageView while awayLogo below is a ShapeableImageView; the view under
   * each id must be of the declared class, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  public final ImageView homeLogo;

  public final TextView homeName;

  public final TextView awayName;

  public final TextView timeText;

  public final View separatorTop;

  public final TextView venueText;

  public final ShapeableImageView awayLogo;

  public final TextView dateText;

  public final TextView roundText;

  public final TextView infoText;

  public final TextView statusText;

  public final View bottomDivider;

  public final ImageView iconImage;

  public final TextView extraText1;

  public final TextView extraText2;

  public final ImageView badgeImage;

  public final ConstraintLayout contentLayout;

  /**
   * From here on the fields map to snake_case ids, for example infoStadiumName is looked up by
   * R.id.info_stadium_name, while the fields above use ids spelled exactly like the field;
   * renaming an id in the layout means changing the matching id line in bind as well.
   */
  public final TextView infoStadiumName;

  public final TextView infoStadiumCity;

  public final ShapeableImageView infoStadiumImage;

  public final View infoWeatherDivider;

  public final ImageView infoWeatherIcon;

  public final TextView infoWeatherTemperature;

  public final TextView infoWeatherDescription;

  public final TextView infoWeatherCondition;

  public final View infoRefereeDivider;

  public final ImageView infoRefereeImage;

  public final TextView infoRefereeTitle;

  public final TextView infoRefereeName;

  public final TextView infoRefereeCountry;

  public final ImageView refereeArrow;

  public final TextView infoRefereeOtherRefrees;

  public final View infoMatchDivider;

  /**
   * Stores each argument as given, with no null or type checks; the views are known to be non-null
   * only when they come from bind. Parameters are positional and many share the type TextView, so
   * swapping two still compiles but binds the wrong view, and the argument list in bind must keep
   * exactly this order.
   */
  public CardMatchInfoBinding(CardView card, View divider, TextView titleText,
      TextView subtitleText, TextView scoreText, View footerDivider, ImageView homeLogo,
      TextView homeName, TextView awayName, TextView timeText,
      View separatorTop, TextView venueText, ShapeableImageView awayLogo,
      TextView dateText, TextView roundText, TextView infoText,
      TextView statusText, View bottomDivider, ImageView iconImage,
      TextView extraText1, TextView extraText2, ImageView badgeImage,
      ConstraintLayout contentLayout, TextView infoStadiumName, TextView infoStadiumCity, ShapeableImageView infoStadiumImage, View infoWeatherDivider, ImageView infoWeatherIcon, TextView infoWeatherTemperature, TextView infoWeatherDescription, TextView infoWeatherCondition, View infoRefereeDivider, ImageView infoRefereeImage, TextView infoRefereeTitle, TextView infoRefereeName, TextView infoRefereeCountry, ImageView refereeArrow, TextView infoRefereeOtherRefrees, View infoMatchDivider) {
    // Each field is final and assigned once here, so a binding's view references never change
    // after construction.
    this.card = card;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.footerDivider = footerDivider;
    this.homeLogo = homeLogo;
    this.homeName = homeName;
    this.awayName = awayName;
    this.timeText = timeText;
    this.separatorTop = separatorTop;
    this.venueText = venueText;
    this.awayLogo = awayLogo;
    this.dateText = dateText;
    this.roundText = roundText;
    this.infoText = infoText;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
    this.iconImage = iconImage;
    this.extraText1 = extraText1;
    this.extraText2 = extraText2;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.infoStadiumName = infoStadiumName;
    this.infoStadiumCity = infoStadiumCity;
    this.infoStadiumImage = infoStadiumImage;
    this.infoWeatherDivider = infoWeatherDivider;
    this.infoWeatherIcon = infoWeatherIcon;
    this.infoWeatherTemperature = infoWeatherTemperature;
    this.infoWeatherDescription = infoWeatherDescription;
    this.infoWeatherCondition = infoWeatherCondition;
    this.infoRefereeDivider = infoRefereeDivider;
    this.infoRefereeImage = infoRefereeImage;
    this.infoRefereeTitle = infoRefereeTitle;
    this.infoRefereeName = infoRefereeName;
    this.infoRefereeCountry = infoRefereeCountry;
    this.refereeArrow = refereeArrow;
    this.infoRefereeOtherRefrees = infoRefereeOtherRefrees;
    this.infoMatchDivider = infoMatchDivider;
  }

  /**
   * Hands back the card that bind received, so the root of this binding is the layout's top view
   * itself rather than any looked-up child.
   */
  @Override
  public View getRoot() {
    return card;
  }

  /**
   * rootView must be the CardView at the top of an already inflated card_match_info layout; bind
   * does not inflate or attach anything, it only finds views that already exist under that root.
   */
  public static CardMatchInfoBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor, so reaching the
    // return means all 40 lookups found a view.
    missingId: {
      // The cast is not covered by the break checks: a root of another class throws
      // ClassCastException here rather than the missing-view NullPointerException at the end.
      CardView card = (CardView) rootView;

      // Each step sets id, looks the view up under rootView and breaks out on null; the first
      // absent id ends bind, so when several views are missing only the earliest one in this
      // sequence is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.awayName;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.separatorTop;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.venueText;
      TextView venueText = ViewBindings.findChildViewById(rootView, id);
      if (venueText == null) {
        break missingId;
      }

      id = R.id.awayLogo;
      ShapeableImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.roundText;
      TextView roundText = ViewBindings.findChildViewById(rootView, id);
      if (roundText == null) {
        break missingId;
      }

      id = R.id.namesBarrier;
      Barrier namesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (namesBarrier == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.extraText1;
      TextView extraText1 = ViewBindings.findChildViewById(rootView, id);
      if (extraText1 == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.extraText2;
      TextView extraText2 = ViewBindings.findChildViewById(rootView, id);
      if (extraText2 == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Worked case: if the layout had every earlier view but lacked info_stadium_city, bind would
      // pass the info_stadium_name lookup, set id to R.id.info_stadium_city, get null, break, and
      // report that resource's name.
      id = R.id.info_stadium_name;
      TextView infoStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (infoStadiumName == null) {
        break missingId;
      }

      id = R.id.info_stadium_city;
      TextView infoStadiumCity = ViewBindings.findChildViewById(rootView, id);
      if (infoStadiumCity == null) {
        break missingId;
      }

      id = R.id.info_stadium_image;
      ShapeableImageView infoStadiumImage = ViewBindings.findChildViewById(rootView, id);
      if (infoStadiumImage == null) {
        break missingId;
      }

      id = R.id.info_weather_divider;
      View infoWeatherDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoWeatherDivider == null) {
        break missingId;
      }

      id = R.id.info_weather_icon;
      ImageView infoWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoWeatherIcon == null) {
        break missingId;
      }

      id = R.id.info_weather_temperature;
      TextView infoWeatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (infoWeatherTemperature == null) {
        break missingId;
      }

      id = R.id.info_weather_description;
      TextView infoWeatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoWeatherDescription == null) {
        break missingId;
      }

      id = R.id.info_weather_condition;
      TextView infoWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (infoWeatherCondition == null) {
        break missingId;
      }

      // Referee views are checked after all weather views; a layout without the referee section
      // fails at info_referee_divider, the first id of that group in the sequence.
      id = R.id.info_referee_divider;
      View infoRefereeDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoRefereeDivider == null) {
        break missingId;
      }

      id = R.id.info_referee_image;
      ImageView infoRefereeImage = ViewBindings.findChildViewById(rootView, id);
      if (infoRefereeImage == null) {
        break missingId;
      }

      id = R.id.info_referee_title;
      TextView infoRefereeTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoRefereeTitle == null) {
        break missingId;
      }

      id = R.id.info_referee_name;
      TextView infoRefereeName = ViewBindings.findChildViewById(rootView, id);
      if (infoRefereeName == null) {
        break missingId;
      }

      id = R.id.info_referee_country;
      TextView infoRefereeCountry = ViewBindings.findChildViewById(rootView, id);
      if (infoRefereeCountry == null) {
        break missingId;
      }

      id = R.id.referee_arrow;
      ImageView refereeArrow = ViewBindings.findChildViewById(rootView, id);
      if (refereeArrow == null) {
        break missingId;
      }

      id = R.id.info_referee_other_refrees;
      TextView infoRefereeOtherRefrees = ViewBindings.findChildViewById(rootView, id);
      if (infoRefereeOtherRefrees == null) {
        break missingId;
      }

      // Last check in the sequence; its null case still breaks out with id set to
      // R.id.info_match_divider, so the message stays exact even for the final view.
      id = R.id.info_match_divider;
      View infoMatchDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoMatchDivider == null) {
        break missingId;
      }

      // The binding is created only here, so a failed bind never yields a partly filled instance.
      return new CardMatchInfoBinding(card, divider, titleText, subtitleText,
          scoreText, footerDivider, homeLogo, homeName, awayName, timeText, separatorTop, venueText,
          awayLogo, dateText, roundText, infoText, statusText, bottomDivider, iconImage,
          extraText1, extraText2, badgeImage, contentLayout, infoStadiumName, infoStadiumCity, infoStadiumImage, infoWeatherDivider, infoWeatherIcon, infoWeatherTemperature, infoWeatherDescription, infoWeatherCondition, infoRefereeDivider, infoRefereeImage, infoRefereeTitle, infoRefereeName, infoRefereeCountry, refereeArrow, infoRefereeOtherRefrees, infoMatchDivider);
    }
    // Reached only through a break, so id holds the resource that failed; getResourceName gives it
    // in package:type/entry form, e.g. a missing titleText yields a name ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a layout that lacks a
    // required view; it simply propagates out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
