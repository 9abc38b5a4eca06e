/*
 * Adapts SpinnerItem values for a spinner that shows a floating hint, a colored title and a tinted
 * arrow. getView draws the closed spinner with the three colors given at construction and a hint
 * text that each subclass supplies. getDropDownView draws each open row through a
 * HospitalityBaseViewHolder kept in the view's tag, and it highlights items whose selected flag is
 * set. Both paths use loadRightLogo for the logo beside the text.
 */
package com.bradara.ucl.ui.hospitality;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;

import com.bradara.android.core.component.data.MatchDataModel;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor;

public abstract class HospitalityBaseSpinnerAdapter extends ArrayAdapter<HospitalityBaseSpinnerAdapter.SpinnerItem> {

    /**
     * These colors are packed ARGB ints, public and read again on every getView, so a changed
     * value shows on the next redraw.
     */
    @ColorInt
    public int floatingHintTextColor;
    @ColorInt
    public int viewTextColor;
    @ColorInt
    public int viewArrowColor;

    public HospitalityBaseSpinnerAdapter(Context context, @ColorInt int floatingHintTextColor, @ColorInt int viewTextColor, @ColorInt int viewArrowColor) {
        // The layout passed here is never used for drawing, because both overridden view methods
        // inflate their own layouts without calling super.
        super(context, android.R.layout.simple_spinner_item);
        this.floatingHintTextColor = floatingHintTextColor;
        this.viewTextColor = viewTextColor;
        this.viewArrowColor = viewArrowColor;
    }

    /**
     * Only MatchDataModel (home team logo) and HospitalitySponsor (logo URL) objects load a logo.
     * Any other object type leaves the ImageView as it was.
     */
    private void loadRightLogo(@NonNull SpinnerItem item, @NonNull ImageView rightLogo) {
        if (item.getObject() instanceof MatchDataModel) {
            TeamLogoLoader.load(((MatchDataModel) item.getObject()).getHomeTeam()).into(rightLogo);
        } else if (item.getObject() instanceof HospitalitySponsor) {
            HospitalitySponsor sponsor = ((HospitalitySponsor) item.getObject());
            // fit() scales the image to the ImageView's measured size, and centerInside keeps the
            // whole logo visible inside it.
            PicassoProvider.with(getContext()).load(sponsor.getLogoUrl()).fit().centerInside().into(rightLogo);
        }
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        HospitalityBaseViewHolder holder;

        // A row is inflated only when no recycled view is given. Storing the holder as its tag
        // lets later calls reuse the bound views, so any convertView must carry such a tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(HospitalityBaseViewHolder.getResourceId(), parent, false);
            holder = new HospitalityBaseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HospitalityBaseViewHolder) convertView.getTag();
        }

        SpinnerItem item = getItem(position);

        if (item != null) {
            holder.title.setText(item.getDisplayText());
            loadRightLogo(item, holder.rightLogo);

            // Both branches set a background, so a recycled row never keeps the highlight of the
            // item it showed before.
            if (item.isSelected()) {
                holder.itemView.setBackgroundResource(R.color.hospitality_dropdown_selector);
            } else {
                holder.itemView.setBackgroundColor(Color.WHITE);
            }
        }

        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        // This path keeps no holder, so the four views are looked up by id on every call.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hospitality_spinner_layout, parent, false);
        }

        SpinnerItem item = getItem(position);
        if (item != null) {
            TextView spinnerTitle = view.findViewById(R.id.spinner_title);
            TextView hintTitle = view.findViewById(R.id.spinner_hint);
            ImageView spinnerImageArrow = view.findViewById(R.id.spinner_image_arrow);
            ImageView rightLogo = view.findViewById(R.id.spinner_right_logo);

            loadRightLogo(item, rightLogo);
            spinnerTitle.setText(item.getDisplayText());

            hintTitle.setText(getHintDisplayText());

            spinnerTitle.setTextColor(viewTextColor);
            hintTitle.setTextColor(floatingHintTextColor);
            // A single-state list gives the arrow the same tint in every drawable state.
            ImageViewCompat.setImageTintList(spinnerImageArrow, ColorStateList.valueOf(viewArrowColor));
        }

        return view;
    }

    @NonNull
    public abstract String getHintDisplayText();

    /**
     * notifyDataSetChanged is not called here, so rows already drawn keep their background until
     * they are redrawn.
     */
    public void resetSelectedState() {
        for (int i = 0; i < getCount(); i++) {
            SpinnerItem item = getItem(i);
            if (item != null) item.setSelected(false);
        }
    }

    /**
     * The selected flag lives on each item rather than in the adapter, and only getDropDownView
     * reads it. T is the payload whose runtime type loadRightLogo checks.
     */
    public interface SpinnerItem<T> {
        @NonNull
        String getDisplayText();

        @NonNull
        T getObject();

        void setSelected(boolean selected);

        boolean isSelected();
    }

    public static class HospitalityBaseViewHolder extends BaseViewHolder {
        @BindView(R.id.spinner_hospitality_text)
        public TextView title;
        @BindView(R.id.spinner_hospitality_dropdown_right_logo)
        public ImageView rightLogo;

        private HospitalityBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @LayoutRes
        public static int getResourceId() {
            return R.layout.item_spinner_hospitality;
        }
    }
}
