/*
 * Shows one ranking entry in a dialog. onViewCreated fills the player card and image from the
 * entry and builds its statistics as rows of two, while close, compare and full-profile taps
 * dismiss the dialog or forward the entry to an optional callback. The entry arrives as a fragment
 * argument and must be in its field before onViewCreated runs. A layout listener on the scroll
 * view, registered when the view is created and re-registered on resume, hides the scroll shadow
 * whenever the content fits without scrolling.
 */
package com.bradara.ucl.ui.players.performance.playerdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.ui.base.BaseDialogFragment;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.ucl.ui.players.performance.PerformancePlayerImageView;
import com.bradara.ucl.ui.players.performance.PlayerPerformanceCardContentView;

import java.util.List;

@FragmentWithArgs
public class PlayerDetailDialog extends BaseDialogFragment {

    @BindView(R.id.player_detail_content_sv)
    public ScrollView svContent;
    @BindView(R.id.player_detail_dialog_ll_stats)
    public LinearLayout statsSection;
    @BindView(R.id.player_detail_scroll_shadow)
    public ImageView ivScrollShadow;

    @BindColor(R.color.pp_polygon_color)
    public int borderColor;
    @BindView(R.id.player_detail_player_content)
    public PlayerPerformanceCardContentView playerContentView;
    @BindView(R.id.player_image_view)
    public PerformancePlayerImageView playerImageView;

    /**
     * Kept only in this field and not in the arguments, so it must be set on each instance; every
     * tap handler tolerates null.
     */
    @Nullable
    public PlayerDetailDialogCallback clickCallback;

    @Arg(bundler = ParcelerArgsBundler.class)
    public RankingResponse.Entry entry;

    /**
     * Runs after each layout pass, so the shadow follows changes in content size such as the stats
     * rows being added.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // 1 checks scrolling down, -1 scrolling up; hide the shadow when the content fits
            if (!svContent.canScrollVertically(1) &&
                    !svContent.canScrollVertically(-1)) {
                ivScrollShadow.setVisibility(View.GONE);
            } else {
                ivScrollShadow.setVisibility(View.VISIBLE);
            }
        }
    };

    public void setClickCallback(@NonNull PlayerDetailDialogCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.PlayerPerformanceDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_detail_dialog, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the listener is active only between resume and pause.
        svContent.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewTreeObserver observer = svContent.getViewTreeObserver();
        // Removing first keeps a single registration, since onViewCreated already added the same
        // listener before the first resume.
        observer.removeOnGlobalLayoutListener(onGlobalLayoutListener);
        observer.addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the content is filled so the first layout with all rows sets the
        // shadow.
        svContent.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        playerContentView.displayContent(entry, false);
        playerImageView.displayContent(entry);
        initStatsView();
    }

    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.player_detail_dialog_btn_compare)
    public void onCompareClick() {
        if (clickCallback != null) {
            // Compare forwards the entry and then closes the dialog, whereas the full-profile tap
            // leaves it open.
            clickCallback.onComparePlayersClick(entry);
        }
        dismiss();
    }

    @OnClick(R.id.player_detail_dialog_tv_full_profile)
    public void onViewFullProfileClick() {
        if (clickCallback != null) {
            clickCallback.onViewFullProfileClick(entry);
        }
    }

    /**
     * The wrapper is inserted at index 0 so the stats appear before any children statsSection
     * already has from the layout.
     */
    private void initStatsView() {
        LinearLayout viewGroup = new LinearLayout(getContext());
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        viewGroup.setLayoutParams(layoutParams);
        statsSection.addView(viewGroup, 0);
        addStatsViews(viewGroup, entry.getStatistics());
    }

    /**
     * Pairs consecutive entries into rows: halfSize rounds size/2 up, so 5 entries give
     * Math.round(2.5) = 3 rows holding (0,1), (2,3) and (4, none), and an empty list adds no rows.
     */
    public static void addStatsViews(LinearLayout statsView, List<RankingResponse.StatsEntry> statsEntryTypeValues) {
        Long halfSize = Math.round(statsEntryTypeValues.size() / 2.0);

        for (int i = 0; i < halfSize.intValue(); ++i) {
            StatsViewHolder statsViewHolder = StatsViewHolder.create(statsView);
            // The second index is checked against the size, so an odd-length list passes null for
            // the last row's right cell.
            statsViewHolder.bind(
                    statsEntryTypeValues.get(i * 2),
                    i * 2 + 1 < statsEntryTypeValues.size() ? statsEntryTypeValues.get(i * 2 + 1) : null
            );
            statsView.addView(statsViewHolder.itemView);
        }
    }

    public static class StatsViewHolder extends BaseViewHolder {

        @BindView(R.id.item_stats_left_title)
        public TextView leftTitle;
        @BindView(R.id.item_stats_right_title)
        public TextView rightTitle;
        @BindView(R.id.item_stats_left_value)
        public TextView leftValue;
        @BindView(R.id.item_stats_right_value)
        public TextView rightValue;

        public static StatsViewHolder create(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stats, parent, false);
            return new StatsViewHolder(itemView);
        }

        public StatsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The first argument fills the left column and the second, when present, the right; values
         * go through intValue(), so any fraction is dropped.
         */
        public void bind(@NonNull RankingResponse.StatsEntry rightStatsEntryTypeValue, @Nullable RankingResponse.StatsEntry leftStatsEntryTypeValue) {
            leftTitle.setText(rightStatsEntryTypeValue.getType().getTitleStringRes());
            leftValue.setText(String.valueOf(rightStatsEntryTypeValue.getValue().intValue()));

            // With no second entry the right title and value keep whatever the item layout
            // inflated them with.
            if (leftStatsEntryTypeValue != null) {
                rightTitle.setText(leftStatsEntryTypeValue.getType().getTitleStringRes());
                rightValue.setText(String.valueOf(leftStatsEntryTypeValue.getValue().intValue()));
            }
        }
    }
}
