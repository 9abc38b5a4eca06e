/*
 * Feeds the player field-position spinner from the SpinnerFieldPosition enum, using the last
 * constant, HINT, as a placeholder. getCount hides that last entry from the dropdown. showHint
 * selects its index, and getView draws that index as an empty field showing the hint text.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.view.EllipsizeFixTextView;

class FieldPositionSpinnerAdapter extends ArrayAdapter<FieldPositionSpinnerAdapter.SpinnerFieldPosition> {

    FieldPositionSpinnerAdapter(final Context context) {
        super(context, R.layout.item_spinner_field_position);
        // The five constants are added in declaration order, so HINT sits at the last index, 4.
        addAll(SpinnerFieldPosition.values());
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_field_position, parent, false);
        }
        final EllipsizeFixTextView name = a_2.a(convertView, R.id.spinner_text_view);

        // With five items getCount is 4, so position 4 is the HINT entry selected by showHint; it
        // shows as empty text with a hint, not as a chosen value.
        if (position == getCount()) {
            name.setText("");
            name.setHint(getItem(position).getDisplayNameStringRes());
        } else {
            name.setText(getItem(position).getDisplayNameStringRes());
        }
        return convertView;
    }

    @Override
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        final FieldPositionViewHolder holder;

        // The holder is stored in the view tag so recycled dropdown rows reuse it instead of
        // building a new one.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(FieldPositionViewHolder.getResourceId(), parent, false);
            holder = new FieldPositionViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FieldPositionViewHolder) convertView.getTag();
        }

        holder.title.setText(getItem(position).getDisplayNameStringRes());

        return convertView;
    }

    /**
     * Works because getItem still reaches the hidden last item even though getCount excludes it.
     */
    void showHint(final Spinner spinner) {
        spinner.setSelection(getCount());
    }

    @Override
    public int getCount() {
        // Dropping one entry hides HINT from the dropdown; an empty list stays at 0 rather than
        // -1.
        final int count = super.getCount();
        return count > 0 ? count - 1 : count;
    }

    static class FieldPositionViewHolder extends BaseViewHolder {

        /**
         * Assigned by FieldPositionSpinnerAdapter$FieldPositionViewHolder$$ViewBinder.bind and
         * cleared by its unbind.
         */
        @a_2.c(R.id.fieldposition_spinner_text) EllipsizeFixTextView title;

        FieldPositionViewHolder(final View itemView) {
            super(itemView);
        }

        public static int getResourceId() {
            return R.layout.item_spinner_dropdown_field_position;
        }

    }

    enum SpinnerFieldPosition {

        GOALKEEPER(R.string.field_position_goalkeeper),
        DEFENDER(R.string.field_position_defender),
        MIDFIELDER(R.string.field_position_midfielder),
        FORWARD(R.string.field_position_striker),
        HINT(R.string.player_info_position);

        final int displayNameStringRes;

        SpinnerFieldPosition(@StringRes final int displayNameStringRes) {
            this.displayNameStringRes = displayNameStringRes;
        }

        @StringRes
        public int getDisplayNameStringRes() {
            return displayNameStringRes;
        }

        /**
         * valueOf needs the exact constant name, so "DEFENDER" gives DEFENDER, while "defender",
         * an unknown name or null falls back to HINT.
         */
        public static SpinnerFieldPosition toSpinnerFieldPosition(final String fieldPosition) {
            SpinnerFieldPosition result;
            try {
                result = valueOf(fieldPosition);
            } catch (final Exception e) {
                result = HINT;
            }
            return result;
        }

    }

}
