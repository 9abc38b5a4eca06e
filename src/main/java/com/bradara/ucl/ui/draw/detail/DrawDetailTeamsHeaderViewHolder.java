/*
 * Holds a text-only header row for the draw detail list. create inflates draw_small_header_item
 * without attaching it to the parent. displaySmallHeader writes the given string into
 * smallHeaderTitle, which the ViewBinder must have set first.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseViewHolder;

public class DrawDetailTeamsHeaderViewHolder extends BaseViewHolder {

    protected TextView smallHeaderTitle;

    public DrawDetailTeamsHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static DrawDetailTeamsHeaderViewHolder create(ViewGroup parent) {
        View itemVIew = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.draw_small_header_item, parent, false);
        return new DrawDetailTeamsHeaderViewHolder(itemVIew);
    }

    public void displaySmallHeader(String smallHeader) {
        smallHeaderTitle.setText(smallHeader);
    }
}
