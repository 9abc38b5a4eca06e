/*
 * Holder for one button row. create inflates item_button without attaching it to the parent.
 * setupButton sets the label and makes a tap open the given fragment through the main activity. A
 * tap does nothing while getMainActivity returns null.
 */
package com.bradara.ucl.ui.draw.detail;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ButtonViewHolder extends BaseViewHolder {

    Button buttonLayout;

    public ButtonViewHolder(final View itemView) {

        super(itemView);
    }

    public static ButtonViewHolder create(final ViewGroup parent) {

        final View viewHolderView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_button, parent, false);

        return new ButtonViewHolder(viewHolderView);
    }

    public void setupButton(final String text, final Fragment targetFragment) {

        buttonLayout.setText(text);
        // The listener is set on itemView, so the whole row responds to taps. Each call replaces
        // the previous listener.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (getMainActivity() != null) {
                    getMainActivity().addContentFragment(targetFragment);
                }
            }
        });
    }
}
