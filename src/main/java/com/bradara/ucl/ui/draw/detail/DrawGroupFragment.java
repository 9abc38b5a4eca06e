/*
 * Shows one group of the draw as a page holding a list. DrawGroupFragmentBuilder.injectArguments
 * fills its @Arg fields from the fragment arguments. onCreateView inflates card_groups, and
 * onViewCreated pads the page according to its position. It then hands the list, the teams, the
 * item count and the name view to DrawDetailResultViewHolder.initiateGroupResultView.
 */
package com.bradara.ucl.ui.draw.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.DrawTeam;
import com.bradara.ucl.ui.base.BaseListFragment;

import java.util.List;

@FragmentWithArgs
public class DrawGroupFragment extends BaseListFragment {

    TextView groupNameTextView;

    @Arg
    int itemCount;
    @Arg
    int position;
    @Arg
    int groupCount;
    @Arg
    String groupName;
    @Arg(bundler = ParcelerArgsBundler.class)
    List<DrawTeam> drawTeams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbar = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.card_groups, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the list out of nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);

        int padding = parentActivity.getResources().getDimensionPixelSize(R.dimen.draw_view_pager_item_padding);
        // The first page is padded only on the right and the last only on the left. With
        // groupCount 4, position 0 pads right, 3 pads left, and 1 and 2 pad both sides. With
        // groupCount 1, position 0 takes the first branch.
        if (position == 0) {
            view.setPadding(0, 0, padding, 0);
        } else if (position == groupCount - 1) {
            view.setPadding(padding, 0, 0, 0);
        } else {
            view.setPadding(padding, 0, padding, 0);
        }

        DrawDetailResultViewHolder.initiateGroupResultView(recyclerView, drawTeams, itemCount, groupNameTextView, groupName);
    }

}
