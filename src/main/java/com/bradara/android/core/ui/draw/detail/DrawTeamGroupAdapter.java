/*
 * Feeds a list of draw team slots into a RecyclerView, one row per slot showing its first team's
 * logo and name. setItemList replaces the list and refreshes all rows; each bind tells the holder
 * whether its row is the final one, and the holder chooses logo, label and bottom padding.
 */
package com.bradara.android.core.ui.draw.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.draw.DrawTeamSlot;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class DrawTeamGroupAdapter extends RecyclerView.Adapter<DrawTeamGroupAdapter.TeamSlotViewHolder> {

  /**
   * Assigned only by setItemList; getItemCount and onBindViewHolder read it directly.
   */
  public List<DrawTeamSlot> drawTeamSlots;

  public DrawTeamGroupAdapter() {
  }

  @Override
  public int getItemCount() {
    return drawTeamSlots.size();
  }

  public void setItemList(@NonNull List<DrawTeamSlot> drawTeamSlots) {
    this.drawTeamSlots = drawTeamSlots;
    // The adapter keeps the passed list itself, and notifyDataSetChanged rebinds every visible
    // row.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull TeamSlotViewHolder holder, int position) {
    // With four slots only position 3 counts as last.
    boolean last = drawTeamSlots.size() - 1 == position;
    holder.displayItem(drawTeamSlots.get(position), last);
  }

  @NonNull
  @Override
  public TeamSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View groupItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.draw_pager_group_item, parent, false);
    return new TeamSlotViewHolder(groupItemView);
  }

  public static class TeamSlotViewHolder extends BaseViewHolder {

    @BindView(R.id.draw_pager_group_item_image) public ImageView imageView;
    @BindView(R.id.draw_pager_group_item_title) public TextView textView;

    private final int defaultPaddingBottom;

    private TeamSlotViewHolder(View itemView) {
      super(itemView);
      // Read once from the freshly inflated row, before displayItem changes it, so a recycled
      // holder that was last can get its padding back.
      defaultPaddingBottom = itemView.getPaddingBottom();
    }

    private void displayItem(@NonNull DrawTeamSlot slotTeams, boolean last) {
      String text;

      // No team yet, or a null first entry, shows the placeholder logo and leaves text null so the
      // fallback label below is used.
      if (slotTeams.getTeams().isEmpty() || slotTeams.getTeams().get(0) == null) {
        imageView.setImageResource(R.drawable.placeholder_club);
        text = null;
      } else {
        TeamTeaser team = slotTeams.getTeams().get(0);
        text = team.getDisplayName();
        // A placeholder team still supplies its display name, but no logo is loaded for it.
        if (team.isPlaceHolder()) {
          imageView.setImageResource(R.drawable.placeholder_club);
        } else {
          TeamLogoLoader.load(team)
            .withSize(TeamLogoLoader.Size.MEDIUM)
            .placeholder(R.drawable.placeholder_club)
            .noFade()
            .into(imageView);
        }
      }

      if (TextUtils.isEmpty(text)) {
        textView.setText(getContext().getString(R.string.core_lib_draw_detail_team));
        // Alpha is set on both branches because holders are recycled and would otherwise keep a
        // previous row's dimming.
        textView.setAlpha(0.3f);
      } else {
        textView.setText(text);
        textView.setAlpha(1.0f);
      }

      // Only the bottom padding changes: 0 for the last row, the inflated value otherwise. The other
      // three sides keep their current values.
      itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(),
        last ? 0 : defaultPaddingBottom);
    }
  }
}
