/*
 * Renders one inner card of a statistics carousel. display sets the title, inflates one row per
 * row view model into the content layout, and wires a tap on the whole container to the config's
 * call-to-action listener. bindLogo picks each row's image from one of three sources: the config's
 * fixed logo, the row's image URL loaded with Picasso, or the placeholder. The view must be
 * inflated from its layout so that onFinishInflate binds its child views before display runs.
 */
package com.bradara.android.core.ui.card.statistics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.R;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfigBuilder;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemCardViewModel;
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemRowViewModel;
import com.squareup.picasso.RequestCreator;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One inner card of a statistics card: its title and a row per player, team or key figure. A tap
 * opens the card's list through its config's listener.
 */
public class StatisticsCardInnerRowView extends LinearLayout {

    @BindView(R.id.history_stats_item_title)
    public TextView titleTextView;
    @BindView(R.id.history_statistics_view_content_layout)
    public LinearLayout contentLayout;
    @BindView(R.id.history_stats_view_container)
    public LinearLayout container;
    public int bigLeftLogoSize;
    public int bigRightLogoSize;
    public int bigRightLogoSizeMarginRight;

    public StatisticsCardInnerRowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    public static StatisticsCardInnerRowView create(@NonNull ViewGroup parent) {
        // The cast works only if the layout's root element is this class; otherwise it throws
        // ClassCastException.
        return (StatisticsCardInnerRowView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_statistics_card_inner_row, parent, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, once the children exist, fills the @BindView fields; before this call they
        // are null.
        ButterKnife.bind(this);
    }

    public void display(@NonNull StatisticsItemCardViewModel viewModel) {
        titleTextView.setText(viewModel.title);
        // Clearing first makes display repeatable: a second call replaces the rows instead of
        // adding to them.
        contentLayout.removeAllViews();
        StatisticsInnerCardConfig config = viewModel.config;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (StatisticsItemRowViewModel row : viewModel.rows) {
            View rowView = inflater.inflate(R.layout.item_statistics_card_row, contentLayout, false);
            ((TextView) rowView.findViewById(R.id.statistics_row_title)).setText(row.title);
            TextView subtitle = rowView.findViewById(R.id.statistics_row_subtitle);
            subtitle.setText(row.subtitle);
            // A null subtitle hides its view, so the row's title takes the space.
            subtitle.setVisibility(row.subtitle != null ? VISIBLE : GONE);
            ((TextView) rowView.findViewById(R.id.statistics_row_value)).setText(row.value);
            bindLogo(rowView.findViewById(R.id.statistics_row_logo), row.imageUrl, config);
            contentLayout.addView(rowView);
        }
        // The tap is wired only when the config, its listener and the statistic type all exist;
        // otherwise the listener is cleared, so the tap from an earlier display does not remain.
        if (config != null && config.ctaClickListener != null && viewModel.type != null) {
            container.setOnClickListener(v -> config.ctaClickListener.onStatisticsCTAClick(config.cardType, viewModel.type));
        } else {
            container.setOnClickListener(null);
        }
    }

    private void bindLogo(@NonNull ImageView logo, @Nullable String imageUrl, @Nullable StatisticsInnerCardConfig config) {
        // A fixed logo in the config takes precedence over every row's URL, so all rows then show
        // the same drawable.
        if (config != null && config.logo != null) {
            logo.setImageDrawable(config.logo);
        } else if (imageUrl != null) {
            RequestCreator request = PicassoProvider.with(getContext()).load(imageUrl);
            // With the player default (CIRCLE shape, player placeholder), a row with a URL loads
            // as a circle and shows the placeholder while loading; with the team default it loads
            // square.
            if (config != null && config.logoShape == StatisticsInnerCardConfigBuilder.LogoShape.CIRCLE) {
                request.transform(new PicassoProvider.CircleTransformation());
            }
            if (config != null && config.placeholder != null) {
                request.placeholder(config.placeholder);
            }
            request.into(logo);
        } else {
            // With no URL, the placeholder, or nothing, replaces whatever image the view held
            // before.
            logo.setImageDrawable(config != null ? config.placeholder : null);
        }
    }
}
