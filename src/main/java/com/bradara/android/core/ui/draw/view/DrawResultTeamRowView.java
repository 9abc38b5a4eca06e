/*
 * A TeamRowView for draw results whose only difference is the layout resource returned by
 * getLayoutId. All three constructors pass their arguments straight to the parent.
 */
package com.bradara.android.core.ui.draw.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.TeamRowView;

public class DrawResultTeamRowView extends TeamRowView {


  public DrawResultTeamRowView(Context context) {
    super(context);
  }

  public DrawResultTeamRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DrawResultTeamRowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_draw_result_team_row;
  }

}
