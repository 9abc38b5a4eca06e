package com.bradara.android.core.ui.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bradara.android.core.helper.ContextHelper;

/**
 * Base class for RecyclerView view holders. Binds the item view's properties via ButterKnife.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * The competition the app shows now, if set.
     */
    @Nullable
    public Competition getCompetition() {
        return UefaCoreConfiguration.get().getCurrentCompetition();
    }

    /**
     * The app's activity the item is shown in, if any.
     */
    @Nullable
    public BaseActivity getBaseActivity() {
        return ContextHelper.getBaseActivity(getContext());
    }

    /**
     * Called by the adapters when the holder's view is recycled; releases what bind() set up.
     */
    public void onViewRecycled() {
    }
}
