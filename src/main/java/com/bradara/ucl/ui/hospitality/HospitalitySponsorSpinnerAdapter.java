/*
 * Spinner adapter that lists hospitality sponsors by title and supplies a hint string for the
 * unselected state. The constructor passes the three colours to the base adapter, loads the hint
 * text from resources, then wraps each sponsor in an item and adds it in list order. An empty list
 * yields an adapter with no items.
 */
package com.bradara.ucl.ui.hospitality;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor;

import java.util.List;

public class HospitalitySponsorSpinnerAdapter extends HospitalityBaseSpinnerAdapter {

    public static class SponsorSpinnerItem implements SpinnerItem<HospitalitySponsor> {

        public final HospitalitySponsor sponsor;
        /**
         * Starts false, and only setSelected changes it.
         */
        public boolean isSelected = false;

        /**
         * Private, so items are created only by this adapter's constructor.
         */
        private SponsorSpinnerItem(@NonNull HospitalitySponsor sponsor) {
            this.sponsor = sponsor;
        }

        @Override
        @NonNull
        public HospitalitySponsor getObject() {
            return sponsor;
        }

        @Override
        @NonNull
        public String getDisplayText() {
            // The spinner row text is the sponsor's title as returned, with no formatting.
            return sponsor.getTitle();
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    public final String hintDisplayText;

    public HospitalitySponsorSpinnerAdapter(@NonNull Context context, @NonNull List<HospitalitySponsor> sponsors, @ColorInt int hintColor, @ColorInt int selectedHintColor, @ColorInt int selectedItemColor) {
        super(context, hintColor, selectedHintColor, selectedItemColor);
        hintDisplayText = context.getString(R.string.hospitality_registration_guestof_selection_hint);

        for (HospitalitySponsor sponsor : sponsors) {
            // One item per sponsor in input order; duplicate sponsors each get their own item.
            addAll(new SponsorSpinnerItem(sponsor));
        }
    }

    @Override
    @NonNull
    public String getHintDisplayText() {
        return hintDisplayText;
    }
}
