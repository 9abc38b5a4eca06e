/*
 * Abstract holder that adds a title, a main number and a comparison bar on top of the table
 * holder. Subclasses build their item view with createView, which inflates the shared comparison
 * layout, and set their own title in their constructor.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

public abstract class StatsComparisonBaseViewHolder extends StatsTableBaseViewHolder {

    @BindView(R.id.stats_comp_title)
    public TextView titleView;
    @BindView(R.id.stats_main_number)
    public TextView mainNumberView;
    @BindView(R.id.stats_average_comparison)
    public StatsComparisonProgressView avgComparisonView;

    public StatsComparisonBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * This is static so subclass create methods can inflate the view before calling their
     * constructor. The view is not attached to parent.
     */
    public static View createView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_comparsion_base, parent, false);
    }
}
