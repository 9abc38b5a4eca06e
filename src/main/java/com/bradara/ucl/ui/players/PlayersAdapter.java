/*
 * Turns a list of PlayerTeaser into list rows, adding headers according to the sort. With POSITION
 * sort, a SectionHeader object is inserted before each run of players that share a field position,
 * and it becomes its own row. With NAME sort no rows are added. Instead, letterHeaderPositions
 * records which indexes start a new first letter, and onBindViewHolder passes that letter to the
 * player row. Both setters store sort before building the list, because onBindViewHolder reads it.
 */
package com.bradara.ucl.ui.players;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.model.player.PrimaryFieldPosition;
import com.bradara.android.core.ui.adapter.AnimatedAdapter;
import com.bradara.android.core.ui.adapter.SectionHeaderDelegate;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlayersAdapter extends AnimatedAdapter<Object, BaseViewHolder> {

    public static final int VIEW_TYPE_PLAYER = 0;
    public static final int VIEW_TYPE_POSITION_HEADER = 1;

    /**
     * Keyed by PrimaryFieldPosition ordinal. Entries are only ever added, so one header object per
     * position is reused across updates, with the display name of the first player seen for it.
     */
    public final SparseArray<SectionHeaderDelegate.SectionHeader> positionHeaderArray = new SparseArray<>();

    /**
     * Keys are indexes into the input list. In NAME mode no rows are inserted, so these are also
     * adapter positions.
     */
    public final SparseArray<String> letterHeaderPositions = new SparseArray<>();
    public PlayerTeaser.Sort sort;

    /**
     * Example: positions [GK, GK, DEF, GK] give [H(GK), p1, p2, H(DEF), p3, H(GK), p4], with the
     * same GK header object used twice. A player with a null position gets no header and does not
     * reset lastFieldPosition, so [GK, null, GK] gives one header.
     */
    private List<Object> addFieldPositionSectionHeader(final List<PlayerTeaser> playerTeasers) {
        List<Object> result = new ArrayList<>(playerTeasers.size());
        PrimaryFieldPosition lastFieldPosition = null;

        for (PlayerTeaser playerTeaser : playerTeasers) {
            PrimaryFieldPosition fieldPosition = playerTeaser.getFieldPosition();

            if (null != fieldPosition && !fieldPosition.equals(lastFieldPosition)) {
                lastFieldPosition = fieldPosition;

                SectionHeaderDelegate.SectionHeader sectionHeader = positionHeaderArray.get(fieldPosition.ordinal());

                if (null == sectionHeader) {
                    sectionHeader = new SectionHeaderDelegate.SectionHeader(playerTeaser.getFieldPositionDisplayName());
                    positionHeaderArray.append(fieldPosition.ordinal(), sectionHeader);
                }

                result.add(sectionHeader);
            }

            result.add(playerTeaser);
        }

        return result;
    }

    private List<Object> addFirstLetterHeader(final List<PlayerTeaser> playerTeasers) {
        List<Object> result = new ArrayList<>(playerTeasers.size());

        String lastLetter = null;

        for (PlayerTeaser playerTeaser : playerTeasers) {
            // The comparison is case-sensitive, so "adam" and "Alex" start separate groups.
            String currentLetter = playerTeaser.getDisplayName().isEmpty() ? "" : playerTeaser.getDisplayName().substring(0, 1);
            int position = playerTeasers.indexOf(playerTeaser);

            // Example: ["Ana", "", "Al", "Ben"] records {0: "A", 3: "B"}. The empty name gets no
            // entry and does not reset lastLetter, so "Al" joins the A group.
            if (!TextUtils.isEmpty(currentLetter) && !TextUtils.equals(currentLetter, lastLetter)) {
                lastLetter = currentLetter;

                // save last header letter and corresponding position
                letterHeaderPositions.append(position, currentLetter);
            }
            else if (letterHeaderPositions.indexOfKey(position) > -1) {
                // remove position entry since we only need first letter
                letterHeaderPositions.delete(position);
            }

            result.add(playerTeaser);
        }

        return result;
    }

    /**
     * The rows that held letter headers in the old list are notified before the map is cleared, so
     * they rebind without their old letter. Any sort other than NAME or POSITION returns null.
     */
    private List<Object> addHeader(final List<PlayerTeaser> playerTeasers, final PlayerTeaser.Sort sort) {
        // refresh letter header positions
        for (int i = 0; i < letterHeaderPositions.size(); i++) {
            notifyItemChanged(letterHeaderPositions.keyAt(i));
        }

        letterHeaderPositions.clear();

        switch (sort) {
            case NAME:
                return addFirstLetterHeader(playerTeasers);
            case POSITION:
                return addFieldPositionSectionHeader(playerTeasers);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are recognised by their class alone; everything else is treated as a player.
        Object item = itemList.get(position);

        if (item instanceof SectionHeaderDelegate.SectionHeader) {
            return VIEW_TYPE_POSITION_HEADER;
        }

        return VIEW_TYPE_PLAYER;
    }

    public void setPlayerTeaserList(List<PlayerTeaser> playerTeasers, PlayerTeaser.Sort sort) {
        this.sort = sort;
        setItemList(addHeader(playerTeasers, sort));
    }

    public void setPlayerTeaserListAnimated(final List<PlayerTeaser> playerTeasers, final PlayerTeaser.Sort sort) {
        this.sort = sort;
        setItemListAnimated(addHeader(playerTeasers, sort));
        // After the animated swap, rows that start a letter group are notified again so they
        // rebind with the new letters. POSITION leaves the map empty, so there is nothing to
        // notify.
        if (sort.equals(PlayerTeaser.Sort.NAME)) {
            // refresh letter header positions
            for (int i = 0; i < letterHeaderPositions.size(); i++) {
                notifyItemChanged(letterHeaderPositions.keyAt(i));
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The holder's class decides the cast. This works because getItemViewType and
        // onCreateViewHolder pair SectionHeader items with section holders and every other item
        // with PlayerViewHolder.
        if (holder instanceof PlayerViewHolder) {
            ((PlayerViewHolder) holder).bind((PlayerTeaser) itemList.get(position),
                    letterHeaderPositions.get(position), sort);
        }
        else if (holder instanceof SectionHeaderDelegate.ViewHolder) {
            ((SectionHeaderDelegate.ViewHolder) holder).bind((SectionHeaderDelegate.SectionHeader) itemList.get(position), position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PLAYER) {
            return PlayerViewHolder.create(parent);
        }

        return SectionHeaderDelegate.createViewHolder(parent);
    }
}
