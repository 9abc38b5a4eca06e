/*
 * View holder for the title card. create inflates card_potw_title without attaching it to the
 * parent, and displayContent copies the title from a PotwTitleContentItem into titleText.
 */
package com.bradara.ucl.ui.playeroftheweek.title;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;

public class PotwTitleViewHolder extends PotwBaseViewHolder {

    TextView titleText;

    public PotwTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public void displayContent(PotwContent content) {
        // Any other content type is ignored, so the view keeps the text it showed before.
        if (content instanceof PotwTitleContentItem) {
            titleText.setText(((PotwTitleContentItem) content).getTitleText());
        }
    }

    public static PotwTitleViewHolder create(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the view the parent's layout params while
        // leaving the attaching to the list.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_potw_title, parent, false);
        return new PotwTitleViewHolder(v);
    }
}
