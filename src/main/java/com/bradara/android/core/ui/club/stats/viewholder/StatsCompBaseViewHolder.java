/*
 * Base for stats comparison rows. Subclasses inflate the shared stats_comparsion_base layout
 * through createView and pass it to the protected constructor. On top of what
 * StatsTableBaseViewHolder binds, they get a title, a main number and an average comparison view.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

public abstract class StatsCompBaseViewHolder extends StatsTableBaseViewHolder {

    @BindView(R.id.stats_comp_title)
    protected TextView titleView;

    @BindView(R.id.stats_main_number)
    protected TextView mainNumberView;

    @BindView(R.id.stats_average_comparison)
    protected StatsComparisonProgressView avgComparisonView;

    protected StatsCompBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The method is static so a subclass factory can inflate the view before any holder exists;
     * attachToRoot is false because the RecyclerView attaches the item itself.
     */
    protected static View createView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_comparsion_base, parent, false);
    }

}
