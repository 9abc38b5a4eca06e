package com.bradara.android.core.history.ui.component.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.bradara.android.core.history.R;
import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;

import java.util.List;

/**
 * The adapter of a history list: the cards its tab registers delegates for, and the state card of a list that
 * could not be loaded.
 */
public class HistoryBaseAdapter extends AnimatedDelegationAdapter<Object> {

    /**
     * What a list shows in place of its cards.
     */
    public enum State {
        ERROR
    }

    @NonNull
    public AdapterDelegatesManager<List<Object>> getDelegatesManager() {
        return delegatesManager;
    }

    /**
     * The delegate of the {@link State} card: the message (the general one when null) and, when a retry
     * listener is given, the card taps retry.
     */
    @NonNull
    public StateDelegate createStateDelegate(@Nullable String message, @Nullable View.OnClickListener retryListener) {
        return new StateDelegate(message, retryListener);
    }

    public static class StateDelegate extends AbsListItemAdapterDelegate<State, Object, StateDelegate.ViewHolder> {

        @Nullable
        private final String message;
        @Nullable
        private final View.OnClickListener retryListener;

        StateDelegate(@Nullable String message, @Nullable View.OnClickListener retryListener) {
            this.message = message;
            this.retryListener = retryListener;
        }

        @Override
        protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
            return item instanceof State;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_state, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull State item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
            TextView text = (TextView) holder.itemView;
            text.setText(message != null ? message : text.getContext().getString(R.string.history_state_error));
            text.setOnClickListener(retryListener);
            text.setClickable(retryListener != null);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
