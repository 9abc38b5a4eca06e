package com.bradara.ucl.ui.goaloftheweek.rulescard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwBaseViewHolder;
import com.bradara.ucl.ui.goaloftheweek.GotwHelper;
import com.bradara.ucl.ui.goaloftheweek.GotwHubAdapter;
import com.bradara.ucl.ui.interfaces.GotwContent;

/**
 * Manages user interactions on the rules card.
 */
public class RulesCardViewHolder extends GotwBaseViewHolder {

    Button ok;
    TextView remind;

    /**
     * Reference to the data adapter responsible for the recyclerview.
     * Used to manipulate the data source when the user interacts with the view holder.
     */
    private GotwHubAdapter adapter;
    /**
     * Position of the element in the adapter which holds data for the assigned view.
     */
    private int itemPosition;

    public RulesCardViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Creates a new rules card view holder.
     *
     * @param parent ViewGroup that will reference the result created from binding a new view to
     *               this view holder.
     * @return a new view holder for the rules card.
     */
    public static RulesCardViewHolder create(ViewGroup parent) {
        final View v;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        v = inflater.inflate(R.layout.card_gotw_rules, parent, false);
        return new RulesCardViewHolder(v);
    }

    /**
     * The rules card has no per-item data, so binding content does nothing.
     */
    @Override
    public void displayContent(final GotwContent item) {
    }

    /**
     * Sets data references for changing internal state of this content item.
     * (eg. hiding this item)
     * Only call this if you have references to the data and this viewholder was constructed
     * via the factory method {@link #create(android.view.ViewGroup)}.
     *
     * @param adapter      all data
     * @param itemPosition the position of this data item
     */
    public void setAdapter(GotwHubAdapter adapter, int itemPosition) {
        // setAdapter must run before either click handler, because both handlers dereference
        // adapter.
        if (adapter == null) {
            throw new IllegalArgumentException("Adapter was null.");
        }
        this.adapter = adapter;
        // The position is captured once. If earlier items are inserted or removed later, this must
        // be set again or the wrong item is removed.
        this.itemPosition = itemPosition;
    }

    /**
     * Hides this item permanently by removing its content and setting a shared preferences
     * flag to not be shown again.
     */
    public void hideRulesCardPermanent() {
        // The item leaves the list first. Storing false in the preferences keeps the card from
        // being shown again.
        adapter.removeItem(itemPosition);
        GotwHelper.get().setRulesCardVisibility(itemView.getContext(), false);
    }

    /**
     * Hides the item without storing the choice, so it can be shown again later.
     */
    public void dismissRulesCard() {
        // Nothing is persisted here, so the card can reappear.
        adapter.removeItem(itemPosition);
    }


}
