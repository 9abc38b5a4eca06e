/*
 * Base for the goal-of-the-week card holders: it keeps the shared cardView field and requires each
 * subclass to render one GotwContent item in displayContent.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.support.v7.widget.CardView;
import android.view.View;

import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.interfaces.GotwContent;

public abstract class GotwBaseViewHolder extends BaseViewHolder {

    public CardView cardView;

    public GotwBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void displayContent(GotwContent content);
}
