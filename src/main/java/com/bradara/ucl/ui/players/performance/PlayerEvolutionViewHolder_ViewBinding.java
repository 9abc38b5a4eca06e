/*
 * Binds a PlayerEvolutionViewHolder's view fields to child views found by id under a given source
 * view, and also fills two resource values: a colour and a pixel size. The constructor does every
 * lookup once. unbind clears the view references and is allowed to run once per binding.
 */
package com.bradara.ucl.ui.players.performance;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.BarometerEvolutionView;

public class PlayerEvolutionViewHolder_ViewBinding implements Unbinder {
    public PlayerEvolutionViewHolder target;

    @UiThread
    public PlayerEvolutionViewHolder_ViewBinding(PlayerEvolutionViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails if the id is absent from source or the view is of another
        // type, and the quoted text names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.evolution_title, "field 'titleView'", TextView.class);
        target.evolutionTable = Utils.findRequiredViewAsType(source, R.id.evolution_table, "field 'evolutionTable'", TableLayout.class);
        target.evolutionGraph = Utils.findRequiredViewAsType(source, R.id.evolution_graph, "field 'evolutionGraph'", BarometerEvolutionView.class);
        target.evolutionDates = Utils.findRequiredViewAsType(source, R.id.evolution_date_layout, "field 'evolutionDates'", LinearLayout.class);
        target.evolutionFullRanking = Utils.findRequiredViewAsType(source, R.id.evolution_full_ranking, "field 'evolutionFullRanking'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // borderColor and borderRadius are plain ints read once here, so unbind leaves them as
        // they are.
        target.borderColor = ContextCompat.getColor(context, R.color.barometer_player_border);
        target.borderRadius = res.getDimensionPixelSize(R.dimen.small_player_border_radius);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerEvolutionViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.evolutionTable = null;
        target.evolutionGraph = null;
        target.evolutionDates = null;
        target.evolutionFullRanking = null;
    }
}
