/*
 * Shows one statistic row of a top-performer card and forwards taps on it. create inflates the row
 * layout, and the BindView fields are filled by the generated binding. bind then copies a
 * TopPerformerItemViewModel into the text views and starts an image load whose placeholder and
 * shape depend on the card type. Click handling is set only when bind receives a listener, and the
 * listener gets the row's card type, statistic type and competition phase.
 */
package com.bradara.android.core.ui.card.topPerformance.listItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.squareup.picasso.RequestCreator;
import com.bradara.android.core.R;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;

public class TopPerformerItemViewHolder extends BaseViewHolder {

    /*
     * Interfaces
     */

    public interface OnTopPerformerClickListener {
        void onTopPerformerClick(@NonNull View view, @NonNull TopPerformerCardViewModel.CardType cardType,
                @NonNull Statistic.Type type, @NonNull CompetitionPhase competitionPhase);
    }


    /*
     * Fields
     */

    @BindView(R.id.value)
    public TextView valueText;

    @BindView(R.id.statisitcs_type)
    public TextView statisticsTypeText;

    @BindView(R.id.statisitcs_type_detail)
    public TextView statisticsDetailText;

    @BindView(R.id.logo)
    public ImageView logo;


    /*
     * Creators
     */

    @NonNull
    public static TopPerformerItemViewHolder create(@NonNull final ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false because the
        // RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.top_performers_item, parent, false);

        return new TopPerformerItemViewHolder(view);
    }


    /*
     * Constructor
     */

    public TopPerformerItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    /*
     * Helper
     */

    private void loadImage(TopPerformerCardViewModel.CardType cardType, @Nullable String imageUrl) {
        // fit sizes the image to the logo view's measured bounds, and centerCrop fills those
        // bounds while keeping the aspect ratio.
        final RequestCreator requestCreator = PicassoProvider.with(getContext())
                .load(imageUrl)
                .fit()
                .centerCrop();

        // Players get the player placeholder and a circle transformation, while clubs get the club
        // placeholder and a plain crop. The switch only adds options, so the request is started
        // after it for both types.
        switch (cardType) {
            case PLAYER:
                requestCreator.placeholder(R.drawable.placeholder_player)
                        .transform(new PicassoProvider.CircleTransformation());
                break;
            case CLUB:
                requestCreator.placeholder(R.drawable.placeholder_club);
                break;
        }

        requestCreator.into(logo);
    }

    public void bind(@NonNull final TopPerformerItemViewModel model,
            @Nullable final OnTopPerformerClickListener clickListener) {

        // The percent sign is added to the raw value, so a value of "12" with isPercentageValue
        // true shows as "12%".
        final StringBuilder valueBuilder = new StringBuilder(model.getValue());
        if (model.isPercentageValue()) {
            valueBuilder.append("%");
        }
        valueText.setText(valueBuilder);
        statisticsTypeText.setText(model.getTitle());
        statisticsDetailText.setText(model.getDescription());
        loadImage(model.getCardType(), model.getImageUrl());

        if (clickListener != null) {
            // The lambda captures this model, so a tap reports the values of the row that was
            // bound last to this holder.
            itemView.setOnClickListener(v -> {
                clickListener.onTopPerformerClick(v, model.getCardType(), model.getType(), model.getCompetitionPhase());
            });
        }
    }
}
