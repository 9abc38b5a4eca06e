/*
 * Fills the view fields of an ArticleHeaderViewHolder, or a subclass, from a source, and clears
 * them again. bind sets each of the 21 fields from calls on finder that take the source, a view id
 * and a description string naming the field. unbind sets the same 21 fields back to null. It
 * writes the holder's protected fields directly, which works because it sits in the holder's
 * package.
 */
package com.bradara.ucl.ui.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

/**
 * T is bounded by ArticleHeaderViewHolder, so subclasses get the same field-to-id mapping.
 */
public class ArticleHeaderViewHolder$$ViewBinder<T extends ArticleHeaderViewHolder> implements a_2.d_2<T> {

    /**
     * Most lines pass the result of one finder call, cast to View, into a second call with the
     * same id and description, then cast it to the field's declared widget type. A view of another
     * type under that id fails here with ClassCastException rather than later in displayArticle.
     */
    public void bind(a_2.b_2 finder, T target, Object source) {
        target.mainImageLayout = (RelativeLayout) ((RelativeLayout) finder.a((View) finder.a(source, R.id.main_image_layout, "field 'mainImageLayout'"), R.id.main_image_layout, "field 'mainImageLayout'"));
        target.mainImage = (ImageView) ((ImageView) finder.a((View) finder.a(source, R.id.main_image, "field 'mainImage'"), R.id.main_image, "field 'mainImage'"));
        target.mainImageCaption = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.main_image_caption, "field 'mainImageCaption'"), R.id.main_image_caption, "field 'mainImageCaption'"));
        target.mainImageCredits = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.main_image_credits, "field 'mainImageCredits'"), R.id.main_image_credits, "field 'mainImageCredits'"));
        target.mainImageCaptionLayout = (LinearLayout) ((LinearLayout) finder.a((View) finder.a(source, R.id.main_image_caption_layout, "field 'mainImageCaptionLayout'"), R.id.main_image_caption_layout, "field 'mainImageCaptionLayout'"));
        // The gradient field is declared as a plain View, so it takes a single finder call and no
        // widget cast.
        target.mainImageCaptionLayoutGradient = (View) finder.a(source, R.id.main_image_caption_layout_gradient, "field 'mainImageCaptionLayoutGradient'");
        // The field name and the id differ here: mainImageCaptionButtonView is bound to
        // main_image_caption_button.
        target.mainImageCaptionButtonView = (ImageView) ((ImageView) finder.a((View) finder.a(source, R.id.main_image_caption_button, "field 'mainImageCaptionButtonView'"), R.id.main_image_caption_button, "field 'mainImageCaptionButtonView'"));
        target.headline = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.headline, "field 'headline'"), R.id.headline, "field 'headline'"));
        // The teaser field is bound to the id teaser_text, not to an id named teaser.
        target.teaser = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.teaser_text, "field 'teaser'"), R.id.teaser_text, "field 'teaser'"));
        target.authorTimeLayout = (LinearLayout) ((LinearLayout) finder.a((View) finder.a(source, R.id.author_time_layout, "field 'authorTimeLayout'"), R.id.author_time_layout, "field 'authorTimeLayout'"));
        target.author = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.author, "field 'author'"), R.id.author, "field 'author'"));
        // The time field is bound to the id time_view.
        target.time = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.time_view, "field 'time'"), R.id.time_view, "field 'time'"));
        target.videoLayout = (RelativeLayout) ((RelativeLayout) finder.a((View) finder.a(source, R.id.video_layout, "field 'videoLayout'"), R.id.video_layout, "field 'videoLayout'"));
        target.videoIcon = (ImageView) ((ImageView) finder.a((View) finder.a(source, R.id.video_icon, "field 'videoIcon'"), R.id.video_icon, "field 'videoIcon'"));
        target.videoImage = (ImageView) ((ImageView) finder.a((View) finder.a(source, R.id.video_image, "field 'videoImage'"), R.id.video_image, "field 'videoImage'"));
        target.galleryLayout = (LinearLayout) ((LinearLayout) finder.a((View) finder.a(source, R.id.gallery_layout, "field 'galleryLayout'"), R.id.gallery_layout, "field 'galleryLayout'"));
        target.galleryBigImage = (ImageView) ((ImageView) finder.a((View) finder.a(source, R.id.gallery_big_image, "field 'galleryBigImage'"), R.id.gallery_big_image, "field 'galleryBigImage'"));
        target.gallerySmallImageOne = (ImageView) ((ImageView) finder.a((View) finder.a(source, R.id.gallery_small_image_one, "field 'gallerySmallImageOne'"), R.id.gallery_small_image_one, "field 'gallerySmallImageOne'"));
        target.gallerySmallImageTwo = (ImageView) ((ImageView) finder.a((View) finder.a(source, R.id.gallery_small_image_two, "field 'gallerySmallImageTwo'"), R.id.gallery_small_image_two, "field 'gallerySmallImageTwo'"));
        target.galleryImageCountLayout = (RelativeLayout) ((RelativeLayout) finder.a((View) finder.a(source, R.id.gallery_image_count_layout, "field 'galleryImageCountLayout'"), R.id.gallery_image_count_layout, "field 'galleryImageCountLayout'"));
        target.galleryImageCount = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.gallery_image_count, "field 'galleryImageCount'"), R.id.gallery_image_count, "field 'galleryImageCount'"));
    }

    /**
     * Nulls every field that bind set, in the same order, so the holder keeps no references to
     * those views afterwards. Any later use of these fields without another bind dereferences
     * null.
     */
    public void unbind(T target) {
        target.mainImageLayout = null;
        target.mainImage = null;
        target.mainImageCaption = null;
        target.mainImageCredits = null;
        target.mainImageCaptionLayout = null;
        target.mainImageCaptionLayoutGradient = null;
        target.mainImageCaptionButtonView = null;
        target.headline = null;
        target.teaser = null;
        target.authorTimeLayout = null;
        target.author = null;
        target.time = null;
        target.videoLayout = null;
        target.videoIcon = null;
        target.videoImage = null;
        target.galleryLayout = null;
        target.galleryBigImage = null;
        target.gallerySmallImageOne = null;
        target.gallerySmallImageTwo = null;
        target.galleryImageCountLayout = null;
        target.galleryImageCount = null;
    }
}
