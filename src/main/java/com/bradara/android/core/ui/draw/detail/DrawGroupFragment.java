/*
 * Shows one draw group's team slots in a list under the group name. Its arguments are injected in
 * onCreate, then onViewCreated pads the page by its position among groupCount pages and hands the
 * list, item count and name to DrawDetailLiveGroupResultViewHolder, which sizes and fills the
 * RecyclerView.
 */
package com.bradara.android.core.ui.draw.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.draw.DrawTeamSlot;
import com.bradara.android.core.ui.base.BaseListFragment;

import java.util.List;

@FragmentWithArgs
public class DrawGroupFragment extends BaseListFragment {

  @BindDimen(R.dimen.draw_view_pager_item_padding) public int itemPadding;

  @BindView(R.id.draw_group_name) public TextView groupNameTextView;

  @Arg public int groupCount;
  @Arg public int position;
  @Arg public int itemCount;

  @Arg public String groupName;
  @Arg(bundler = ParcelerArgsBundler.class) public List<DrawTeamSlot> drawTeamSlotList;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Fills the @Arg fields from the arguments bundle and throws IllegalStateException if a
    // required one is missing, so the fragment must be built through DrawGroupFragmentBuilder.
    DrawGroupFragmentBuilder.injectArguments(this);

    showToolbar = false;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_draw_group_result, container, false );
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    recyclerView.setNestedScrollingEnabled(false);

    // The first page pads only the right, the last only the left, the rest both sides; with
    // groupCount 3, positions 0, 2 and 1 hit those three cases, and groupCount 1 takes the first
    // branch.
    if (position == 0) {
      view.setPadding(0, 0, itemPadding, 0);
    } else if (position == groupCount - 1) {
      view.setPadding(itemPadding, 0, 0, 0);
    } else {
      view.setPadding(itemPadding, 0, itemPadding, 0);
    }

    // The height is set from itemCount before the rows are filled in.
    DrawDetailLiveGroupResultViewHolder.calculateAndSetDrawGroupHeight(recyclerView, itemCount);
    DrawDetailLiveGroupResultViewHolder.initiateGroupResultView(recyclerView, drawTeamSlotList, itemCount, groupNameTextView, groupName);
  }
}
