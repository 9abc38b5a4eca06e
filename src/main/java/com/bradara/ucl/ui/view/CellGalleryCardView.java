/*
 * Builds a card for a gallery cell that shows a title, an image from a drawable resource or a URL,
 * and a count badge. Each constructor leads to init, which inflates the card layout into this
 * view, binds the three child fields, and then sets the card's foreground selector, square corners
 * and compat padding. The public setters write straight to those bound children, so they depend on
 * init having run.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.ui.view.FitToBorderTextView;
import com.bradara.android.core.ui.view.RipplingCardView;
import com.bradara.ucl.R;

public class CellGalleryCardView extends RipplingCardView {

    /**
     * Zero passed as defStyleAttr means no default style attribute is looked up from the theme.
     */
    private static final int DEFAULT_STYLE_ATTR = 0;

    /**
     * A radius of zero gives square corners, and with corner-overlap prevention turned off the
     * content is not inset to clear rounded corners.
     */
    private static final int CORNER_RADIUS = 0;

    @BindView(R.id.photo_cell_image)
    protected ImageView cellImage;

    @BindView(R.id.photo_cell_count_text)
    protected TextView photoCellCounter;

    @BindView(R.id.photo_cell_title)
    protected FitToBorderTextView cellTitle;

    public CellGalleryCardView(Context context) {
        this(context, null);
    }

    public CellGalleryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE_ATTR);
    }

    public CellGalleryCardView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {

        // Inflation must come before binding, because ButterKnife.bind looks up the child ids
        // inside this view.
        inflate(context, R.layout.card_photo_cell, this);
        ButterKnife.bind(this);

        // Resolves the selector drawable from the theme attribute, with
        // default_borderless_selector passed as the fallback resource.
        int selector = ThemeHelper.getDrawableAttributeRes(getContext(),
                R.attr.core_borderless_selector, R.drawable.default_borderless_selector);

        setForeground(ContextCompat.getDrawable(getContext(), selector));
        setRadius(CORNER_RADIUS);
        setPreventCornerOverlap(false);
        setUseCompatPadding(true);
    }

    public void setCellText(String text) {
        cellTitle.setText(text);
    }

    public void setCellImage(@DrawableRes int resId) {
        cellImage.setImageResource(resId);
    }

    public void setCellImage(String url) {
        PicassoProvider.with(getContext())
                       .load(url)
                       .placeholder(R.drawable.placeholder)
                       .into(cellImage);
    }

    public void setGalleryImagesCount(@IntRange(from = 0) int count) {

        // For example, a count of 3 shows "3", while 0 hides the badge with GONE so it takes no
        // layout space; negative values are hidden the same way.
        if (count > 0) {
            photoCellCounter.setText(String.valueOf(count));
            photoCellCounter.setVisibility(View.VISIBLE);
        } else {
            photoCellCounter.setVisibility(View.GONE);
        }
    }
}
