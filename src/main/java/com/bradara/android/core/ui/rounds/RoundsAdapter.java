/*
 * Feeds a Spinner with calendar rounds: getView() draws the closed spinner with one round's title,
 * and getDropDownView() draws each list row either as a disabled sub-header or as a round. Round
 * rows mark the active round with a tinted circle after its name, colour non-draw rounds listed
 * after the active one as future stages, and show the divider on draw rows. activeItemPosition is
 * shared by all rows: a row that finds an active round sets it, and only clear() resets it. Row
 * height and padding depend on whether a row is first, last or in between.
 */
package com.bradara.android.core.ui.rounds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.theme.Font;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.EllipsizeFixTextView;

public class RoundsAdapter extends ArrayAdapter<CalendarRoundWrapper> {

    /**
     * Appended to the active round's title only to give the circle ImageSpan characters to cover,
     * so these characters are drawn as the drawable rather than as text.
     */
    public static final String PLACEHOLDER_ACTIVE_ROUND = "[IC_ACTIVE]";

    /**
     * Index of the drop-down row whose round is active, or -1. While it is -1 each bound row looks
     * it up in the list, so rows are shown as future stages whether or not the active row was
     * bound. clear() resets it.
     */
    public int activeItemPosition = -1;

    @Override
    public void clear() {
        super.clear();
        // Reset once the items are gone, so the next list finds its own active round instead of
        // keeping an index from the old one.
        activeItemPosition = -1;
    }

    public RoundsAdapter(Context context) {
        // This layout is not what the rows use, because getView() and getDropDownView() both
        // inflate their own holder layouts.
        super(context, R.layout.spinner_layout);
    }
    
    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed and do not identify
        // a round.
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        RoundsSpinnerViewHolder viewHolder;
        // A recycled view carries its holder in the tag; a view is inflated only when there is
        // nothing to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(RoundsSpinnerViewHolder.VIEW_RESOURCE_ID, parent, false);
            viewHolder = new RoundsSpinnerViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RoundsSpinnerViewHolder) convertView.getTag();
        }
        CalendarRoundWrapper item = getItem(position);
        if (item != null) {
            viewHolder.spinnerTextView.setText(item.getTitle());
            // Alpha, visibility and the hidden second text undo whatever animateRoundSwitch() left
            // on a reused view, so the row shows only this title.
            viewHolder.spinnerTextView.setAlpha(1f);
            viewHolder.spinnerTextView.setVisibility(View.VISIBLE);
        }
        viewHolder.spinnerTextViewSecond.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        RoundsViewHolder viewHolder;
        // Same reuse scheme as getView(), but with the drop-down holder and layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(RoundsViewHolder.VIEW_RESOURCE_ID, parent, false);
            viewHolder = new RoundsViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RoundsViewHolder) convertView.getTag();
        }
        CalendarRoundWrapper roundWrapper = getItem(position);
        // A null item leaves a recycled row showing whatever it last displayed.
        if(roundWrapper != null){
            if(roundWrapper.isSubHeader()){
                displaySubHeader(viewHolder, roundWrapper, position);
            }else{
                displayRound(viewHolder, roundWrapper, position);
            }
        }
        return convertView;
    }

    private void displayRound(@NonNull RoundsViewHolder viewHolder, @NonNull CalendarRoundWrapper roundWrapper, int position) {
        viewHolder.title.setVisibility(View.VISIBLE);
        viewHolder.header.setVisibility(View.GONE);
        viewHolder.title.setBackgroundResource(R.drawable.list_selector_white_light);
        // The selected flag is applied on every bind because the view may come from another row.
        viewHolder.title.setSelected(roundWrapper.isSelected());
        // The active row writes its own index into activeItemPosition, overwriting any earlier
        // value, and gets the circle marker; other rows show the plain title.
        if(roundWrapper.getRound() != null && roundWrapper.getRound().isActive()) {
            activeItemPosition = position;
            setActiveRound(getContext(), viewHolder.title, roundWrapper.getTitle());
        } else {
            viewHolder.title.setText(roundWrapper.getTitle());
        }
        // The scan stops at the first active round and is skipped entirely once any row has set
        // the index.
        for(int i = 0; activeItemPosition == -1 && i < getCount(); i++) {
            if(getItem(i).getRound() != null && getItem(i).getRound().isActive()) {
                activeItemPosition = i;
            }
        }
        // Example: with the active round at index 2, a non-draw row at index 4 gets the
        // future-stages colour, while rows 0 to 2 and every draw row stay black. Both branches set
        // a colour because a recycled row keeps the last one.
        if(activeItemPosition > -1 && activeItemPosition < position && !roundWrapper.isDraw()){
            viewHolder.title.setTextColor(ContextCompat.getColor(getContext(), R.color.rounds_spinner_future_stages_color));
        }else{
            viewHolder.title.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        }
        if(roundWrapper.isDraw()){
            viewHolder.divider.setVisibility(View.VISIBLE);
        }else{
            viewHolder.divider.setVisibility(View.GONE);
        }

        // Height, padding and typeface are reapplied on each bind since recycled rows may have
        // held another position.
        adjustHeightAndPadding(viewHolder, position);
        viewHolder.title.setTypeface(Font.ROBOTO_REGULAR.typeface(getContext()));
    }

    private void displaySubHeader(@NonNull RoundsViewHolder viewHolder, @NonNull CalendarRoundWrapper roundWrapper, int position) {
        // Only the header text and divider show; isEnabled() keeps these rows from being picked.
        viewHolder.title.setVisibility(View.GONE);
        viewHolder.header.setVisibility(View.VISIBLE);
        viewHolder.header.setText(roundWrapper.getTitle());
        viewHolder.divider.setVisibility(View.VISIBLE);
        adjustHeightAndPadding(viewHolder, position);
        viewHolder.header.setTypeface(Font.ROBOTO_REGULAR.typeface(getContext()));
    }

    private void setActiveRound(@Nullable Context context, @Nullable TextView view, @Nullable String roundName) {
        // With no context, view or name nothing is set, and the title keeps its previous text.
        if(context == null || view == null || TextUtils.isEmpty(roundName)) {
            return;
        }

        int padding = context.getResources().getDimensionPixelSize(R.dimen.base_padding_half);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_circle);

        // Shifting the left bound by half the base padding leaves that gap between the name and
        // the circle; the height stays the drawable's own.
        drawable.setBounds(padding, 0, drawable.getIntrinsicWidth() + padding, drawable.getIntrinsicHeight());
        UiHelper.tintDrawable(ThemeHelper.getColorAttributeInt(context, R.attr.core_general_light_color, R.color.default_general_light_color),  drawable);

        String roundNameWithDrawable = roundName + PLACEHOLDER_ACTIVE_ROUND;
        SpannableString roundWithDrawableSpan = new SpannableString(roundNameWithDrawable);
        // The span covers exactly the placeholder, from the end of the name to the end of the
        // string; EXCLUSIVE_INCLUSIVE lets text appended later join the span.
        roundWithDrawableSpan.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                Drawable b = getDrawable();
                if (b != null) {
                    // save() and restore() keep the translation from affecting anything drawn
                    // after the circle.
                    canvas.save();
                    // Ascent is negative, so this puts the circle's middle at half the text height
                    // above the line bottom (bounds bottom is the intrinsic height). Example:
                    // height 12, descent 5, ascent -20 and bottom 40 give (12-5-20)/2 = -6 plus
                    // 40-12 = 28, so transY is 22.
                    int transY = ((b.getIntrinsicHeight() - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2) + (bottom - b.getBounds().bottom);

                    canvas.translate(x, transY);
                    b.draw(canvas);
                    canvas.restore();
                }
            }
        }, roundName.length(), PLACEHOLDER_ACTIVE_ROUND.length() + roundName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        view.setText(roundWithDrawableSpan);
    }

    /**
     * The first row gets half padding on top and the last row on the bottom, each adding that half
     * padding to the row height; middle rows get neither. Position 0 is checked first, so a
     * one-item list gets only the top padding. Example: a 48 px item height with 8 px half padding
     * gives a 56 px first row. Header and title are both padded because either may be visible
     * after reuse.
     */
    private void adjustHeightAndPadding(RoundsViewHolder viewHolder, int position){
        int viewHeight = getContext().getResources().getDimensionPixelSize(R.dimen.round_spinner_item_height);
        int basePadding = getContext().getResources().getDimensionPixelSize(R.dimen.base_padding);
        int baseHalfPadding = getContext().getResources().getDimensionPixelSize(R.dimen.base_padding_half);
        if(position == 0){
            viewHolder.header.setPadding(basePadding, baseHalfPadding, basePadding, 0);
            viewHolder.title.setPadding(basePadding, baseHalfPadding, basePadding, 0);
            setContentViewHeight(viewHolder.roundSpinnerContentView, viewHeight +=baseHalfPadding);
        }else if(position == getCount() - 1){
            viewHolder.title.setPadding(basePadding, 0, basePadding, baseHalfPadding);
            viewHolder.header.setPadding(basePadding, 0, basePadding, baseHalfPadding);
            setContentViewHeight(viewHolder.roundSpinnerContentView, viewHeight +=baseHalfPadding);
        }else{
            viewHolder.title.setPadding(basePadding, 0, basePadding, 0);
            viewHolder.header.setPadding(basePadding, 0, basePadding, 0);
            setContentViewHeight(viewHolder.roundSpinnerContentView, viewHeight);
        }
    }

    private void setContentViewHeight(ViewGroup viewGroup, int height){
        // Existing layout params are changed in place so their type still suits the parent; new
        // params are made only when the view has none.
        if(viewGroup.getLayoutParams() != null){
            viewGroup.getLayoutParams().height = height;
        }else{
            viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // A null item counts as enabled.
        CalendarRoundWrapper item = getItem(position);
        // If item is subHeader, disable it
        return null == item || !item.isSubHeader();
    }

    public static class RoundsViewHolder extends BaseViewHolder {

        @LayoutRes
        public static final int VIEW_RESOURCE_ID = R.layout.item_spinner_dropdown_rounds;

        @BindView(R.id.rounds_spinner_content_view)
        public ViewGroup roundSpinnerContentView;
        @BindView(R.id.rounds_spinner_text)
        public EllipsizeFixTextView title;
        @BindView(R.id.rounds_spinner_header)
        public EllipsizeFixTextView header;
        @BindView(R.id.rounds_spinner_divider)
        public View divider;

        private RoundsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Closed-spinner holder with two text views, so one round name can fade into the next.
     */
    public static class RoundsSpinnerViewHolder extends BaseViewHolder {

        @LayoutRes
        public static final int VIEW_RESOURCE_ID = R.layout.item_spinner_rounds;

        @BindView(R.id.spinner_text_view)
        public TextView spinnerTextView;
        @BindView(R.id.spinner_text_view_second)
        public TextView spinnerTextViewSecond;
        @BindView(R.id.image)
        public ImageView imageView;

        private RoundsSpinnerViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * At 0 only the current name shows, and at 1 only the next; the two alphas always add up
         * to 1, and a view at alpha 0.1 or below is hidden. Example: 0.95 gives the first text
         * about 0.05, so it is GONE, and the second 0.95, so it is VISIBLE.
         */
        public void animateRoundSwitch(float currentShift) {
            spinnerTextViewSecond.setAlpha(currentShift);
            spinnerTextView.setAlpha(1f - currentShift);

            if (spinnerTextView.getAlpha() <= 0.1f) {
                spinnerTextView.setVisibility(View.GONE);
            } else {
                spinnerTextView.setVisibility(View.VISIBLE);
            }

            if (spinnerTextViewSecond.getAlpha() <= 0.1f) {
                spinnerTextViewSecond.setVisibility(View.GONE);
            } else {
                spinnerTextViewSecond.setVisibility(View.VISIBLE);
            }
        }

        public void setRoundName(String roundName) {
            spinnerTextView.setText(roundName);
        }

        /**
         * The second text becomes visible at whatever alpha it last had; animateRoundSwitch() sets
         * the alpha.
         */
        public void setNextRoundName(String roundName) {
            spinnerTextViewSecond.setText(roundName);
            spinnerTextViewSecond.setVisibility(View.VISIBLE);
        }
    }
}
