/*
 * Wraps a content view in a stamp layout with a header scaled to the screen width, an optional
 * "presented by" sponsor line and an optional current time stamp. Constructors store the timestamp
 * flag and preset a sponsor for MatchView content. setSponsor only records resource ids, which
 * addSponsor reads later. addContent runs the base step, then sponsor, timestamp and header sizing
 * in that order, so a sponsor set after addContent has run is not shown.
 */
package com.bradara.ucl.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.helper.UiHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stamp around shared content, showing an optional sponsor and an optional time stamp.
 */
@SuppressLint("ViewConstructor")
public class ShareStampView extends BaseShareStampView {

    /**
     * Set by ShareStampView$$ViewBinder and nulled again by its unbind.
     */
    LinearLayout footerLayout;
    View timestampDivider;
    TextView timestampText;
    FrameLayout headerLayout;
    ImageView presentedByLogo;
    TextView presentedByText;

    private final boolean displayTimestamp;
    /**
     * -1 means unset; addSponsor shows nothing unless both ids are set.
     */
    private int sponsorDrawableResId = -1;
    private int sponsorTextResId = -1;

    public ShareStampView(Context context, View contentView, boolean displayTimestamp) {
        super(context, contentView);

        this.displayTimestamp = displayTimestamp;
        // MatchView content gets the rounds logo with the default presented-by text.
        if (contentView instanceof MatchView) {
            setSponsor(R.drawable.presented_by_rounds);
        }
    }

    public ShareStampView(View contentView) {
        this(contentView, false);
    }

    public ShareStampView(View contentView, boolean displayTimestamp) {
        // A null contentView passes a null context on to the main constructor.
        this(contentView != null ? contentView.getContext() : null, contentView, displayTimestamp);
    }

    @Override
    void inflateLayout() {
        inflate(getContext(), R.layout.share_stamp, this);
    }

    @Override
    protected void addContent() {
        super.addContent();
        // The header is resized last, after the sponsor and timestamp views have been filled.
        addSponsor();
        addTimestamp();
        resizeHeaderLayout();
    }

    public ShareStampView setSponsor(int drawableResId) {
        // Uses the standard presented-by string as the text.
        setSponsor(drawableResId, R.string.section_banner_presented_by);
        return this;
    }

    public ShareStampView setSponsor(int drawableResId, int textResId) {
        this.sponsorDrawableResId = drawableResId;
        this.sponsorTextResId = textResId;
        return this;
    }

    private void addSponsor() {

        // If either id is still -1, the sponsor views keep their layout defaults.
        if (((sponsorTextResId == -1) || (sponsorDrawableResId == -1))) {
            return;
        }

        presentedByText.setVisibility(VISIBLE);
        presentedByText.setText(sponsorTextResId);
        presentedByLogo.setImageResource(sponsorDrawableResId);
    }

    // scale the header to the screen width, keeping the aspect ratio of its background
    private void resizeHeaderLayout() {
        // The height is derived from the background's intrinsic aspect ratio. For example, a
        // 1000x250 background gives a ratio of 4.0, so a 1080 px screen gets a 270 px header,
        // truncated to an int.
        int screenWidth = UiHelper.getScreenWidth();
        Drawable backgroundDrawable = headerLayout.getBackground();
        double ratio = (double) backgroundDrawable.getIntrinsicWidth() / (double) backgroundDrawable.getIntrinsicHeight();
        int newHeaderHeight = (int) (screenWidth / ratio);

        headerLayout.getLayoutParams().width = screenWidth;
        headerLayout.getLayoutParams().height = newHeaderHeight;
    }

    private void addTimestamp() {
        if (!displayTimestamp) {
            return;
        }

        // Day/month/year with 24-hour time in the default locale, followed by the zone's short
        // name, e.g. "<date> <time> CET".
        String date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
        // The short name matches whether daylight saving is in effect now.
        String timezone = TimeZone.getDefault().getDisplayName(TimeZone.getDefault().inDaylightTime(new Date()), TimeZone.SHORT);
        String timestamp = String.format("%s %s", date, timezone);

        timestampText.setText(timestamp);
        // The divider and text are only made visible here, so without the flag both keep their
        // layout visibility.
        timestampDivider.setVisibility(VISIBLE);
        timestampText.setVisibility(VISIBLE);
    }
}
