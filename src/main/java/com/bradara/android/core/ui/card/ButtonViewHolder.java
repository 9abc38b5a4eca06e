/*
 * Holds one button row in a list. create inflates the item_button layout for a parent, and
 * setupButton sets the label, tints the button's icons and sets its click handler. The button and
 * the tint color come from the @BindView and @BindColor fields, so they must be bound before
 * setupButton runs.
 */
package com.bradara.android.core.ui.card;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindColor;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ButtonViewHolder extends BaseViewHolder {
    @BindView(R.id.item_button_layout)
    public Button buttonLayout;

    @BindColor(R.color.item_button_text_color)
    @ColorInt
    public int arrowColor;

    public ButtonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ButtonViewHolder create(@NonNull ViewGroup parent) {
        // Passing false keeps the parent's layout params for the new view but leaves adding it to
        // the parent to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button, parent, false);
        return new ButtonViewHolder(view);
    }

    public void setupButton(@NonNull String text, @NonNull View.OnClickListener clickListener) {
        buttonLayout.setText(text);
        // getCompoundDrawables returns the start, top, end and bottom slots, and empty slots are
        // null and skipped. SRC_ATOP paints arrowColor over each drawable's visible pixels and
        // keeps its shape.
        for(Drawable drawable : buttonLayout.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(arrowColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
        buttonLayout.setOnClickListener(clickListener);
    }
}
