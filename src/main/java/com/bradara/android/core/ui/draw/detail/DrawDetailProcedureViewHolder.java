/*
 * Shows a procedures button card whose click opens an article by id through the configured article
 * opener.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.card.ButtonViewHolder;

public class DrawDetailProcedureViewHolder extends ButtonViewHolder {

    public DrawDetailProcedureViewHolder(@NonNull View view) {
        super(view);
    }

    @NonNull
    public static DrawDetailProcedureViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_draw_procedure_button, parent, false);
        return new DrawDetailProcedureViewHolder(view);
    }

    /**
     * Only bottom padding is applied; left, top and right are set to zero on each bind. The click
     * handler captures item and builds ArticleDetailParams from its article id when clicked. It
     * then hands those params and the base activity to the opener from UefaCoreConfiguration.
     */
    public void bind(@NonNull DrawProceduresButtonItem item, int bottomPadding) {
        itemView.setPadding(0, 0, 0, bottomPadding);
        setupButton(getContext().getString(R.string.core_lib_procedures), (view) -> {
            BaseActivity baseActivity = getBaseActivity();
            ArticleDetailParams params = new ArticleDetailParams.Builder().articleId(item.getArticleId()).build();
            UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(baseActivity, params);

        });
    }


}
