/*
 * Renders a single tappable row for EvolutionZoneButton items in the list. Each created holder
 * inflates the button layout and hooks its whole item view to a click handler, which forwards to
 * the listener given to the delegate. On bind, the holder only copies the item's title into its
 * text view. The listener is fixed at construction and shared by all holders.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class EvolutionZoneButtonDelegate extends AbsListItemAdapterDelegate<EvolutionZoneButtonDelegate.EvolutionZoneButton, Object,
        EvolutionZoneButtonDelegate.ViewHolder> {

    static class EvolutionZoneButton {
        private String buttonTitle;

        public String getButtonTitle() {
            return buttonTitle;
        }

        public void setButtonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
        }
    }

    public interface EvolutionZoneButtonClickListener {
        void onEvolutionZoneButtonClicked();
    }

    private final EvolutionZoneButtonClickListener evolutionZoneButtonClickListener;

    public EvolutionZoneButtonDelegate(EvolutionZoneButtonClickListener evolutionZoneButtonClickListener) {
        this.evolutionZoneButtonClickListener = evolutionZoneButtonClickListener;
    }

    @Override
    protected boolean isForViewType(Object items, List<Object> list, int i) {
        // Matches by type alone, so every EvolutionZoneButton in the list uses this delegate
        // regardless of its title.
        return items instanceof EvolutionZoneButton;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_player_performance_evolution_button, parent, false);
        return new ViewHolder(view, evolutionZoneButtonClickListener);
    }

    @Override
    protected void onBindViewHolder(EvolutionZoneButton item, ViewHolder viewHolder) {
        viewHolder.bind(item);
    }

     static class ViewHolder extends BaseViewHolder {
        private final EvolutionZoneButtonClickListener evolutionZoneButtonClickListener;

        /**
         * Built once per holder, and it reads the listener field only when clicked, so the handler
         * stays valid as the holder is rebound to other items.
         */
        private final  View.OnClickListener onEvolutionZoneButtonClickListener =  new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 evolutionZoneButtonClickListener.onEvolutionZoneButtonClicked();
             }
         };

        /**
         * Assigned by the matching generated view binder, not by this class.
         */
        TextView evolutionText;

        private ViewHolder(View itemView, EvolutionZoneButtonClickListener evolutionZoneButtonClickListener) {
            super(itemView);
            this.evolutionZoneButtonClickListener = evolutionZoneButtonClickListener;
            itemView.setOnClickListener(onEvolutionZoneButtonClickListener);
        }

        public void bind(EvolutionZoneButton button) {
            evolutionText.setText(button.getButtonTitle());
        }

    }
}
