/*
 * Assigns the PotwNomineeStatsView fields directly, with no parent binder. It binds eight text and
 * value widgets for four stat rows plus two lists: one of the four row containers, and one of the
 * same eight ids in text-then-value order per row. Each array is passed to a_2.b_2.a, and the
 * result is stored in a List field. The lists let the view hide rows and clear texts in a loop.
 * unbind nulls every field, including both lists.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class PotwNomineeStatsView$$ViewBinder<T extends PotwNomineeStatsView> implements a_2.d_2<T> {
    public void bind(a_2.b_2 finder, T target, Object source) {
        // Each single widget uses two finder calls with the same id and field description before
        // the cast to TextView.
        target.stats1text = (TextView) finder.a((View) finder.a(source, R.id.card_potw_match_nominees_stat_1_text, "field 'stats1text'"), R.id.card_potw_match_nominees_stat_1_text, "field 'stats1text'");
        target.stats1value = (TextView) finder.a((View) finder.a(source, R.id.card_potw_match_nominees_stat_1_value, "field 'stats1value'"), R.id.card_potw_match_nominees_stat_1_value, "field 'stats1value'");
        target.stats2text = (TextView) finder.a((View) finder.a(source, R.id.card_potw_match_nominees_stat_2_text, "field 'stats2text'"), R.id.card_potw_match_nominees_stat_2_text, "field 'stats2text'");
        target.stats2value = (TextView) finder.a((View) finder.a(source, R.id.card_potw_match_nominees_stat_2_value, "field 'stats2value'"), R.id.card_potw_match_nominees_stat_2_value, "field 'stats2value'");
        target.stats3text = (TextView) finder.a((View) finder.a(source, R.id.card_potw_match_nominees_stat_3_text, "field 'stats3text'"), R.id.card_potw_match_nominees_stat_3_text, "field 'stats3text'");
        target.stats3value = (TextView) finder.a((View) finder.a(source, R.id.card_potw_match_nominees_stat_3_value, "field 'stats3value'"), R.id.card_potw_match_nominees_stat_3_value, "field 'stats3value'");
        target.stats4text = (TextView) finder.a((View) finder.a(source, R.id.card_potw_match_nominees_stat_4_text, "field 'stats4text'"), R.id.card_potw_match_nominees_stat_4_text, "field 'stats4text'");
        target.stats4value = (TextView) finder.a((View) finder.a(source, R.id.card_potw_match_nominees_stat_4_value, "field 'stats4value'"), R.id.card_potw_match_nominees_stat_4_value, "field 'stats4value'");
        // Array order becomes list order. setNomineeStats shows row i by indexing this list with
        // i, so row 1 must stay first.
        target.statsViews = a_2.b_2.a(new View[]{(View) finder.a(source, R.id.card_potw_match_nominees_stat_1, "field 'statsViews'"), (View) finder.a(source, R.id.card_potw_match_nominees_stat_2, "field 'statsViews'"), (View) finder.a(source, R.id.card_potw_match_nominees_stat_3, "field 'statsViews'"), (View) finder.a(source, R.id.card_potw_match_nominees_stat_4, "field 'statsViews'")});
        // These ids repeat the eight single text and value fields, row by row, so resetViews can
        // clear every text in one pass.
        target.statsTitleAndValueViews = a_2.b_2.a(new TextView[]{(TextView) finder.a(source, R.id.card_potw_match_nominees_stat_1_text, "field 'statsTitleAndValueViews'"), (TextView) finder.a(source, R.id.card_potw_match_nominees_stat_1_value, "field 'statsTitleAndValueViews'"), (TextView) finder.a(source, R.id.card_potw_match_nominees_stat_2_text, "field 'statsTitleAndValueViews'"), (TextView) finder.a(source, R.id.card_potw_match_nominees_stat_2_value, "field 'statsTitleAndValueViews'"), (TextView) finder.a(source, R.id.card_potw_match_nominees_stat_3_text, "field 'statsTitleAndValueViews'"), (TextView) finder.a(source, R.id.card_potw_match_nominees_stat_3_value, "field 'statsTitleAndValueViews'"), (TextView) finder.a(source, R.id.card_potw_match_nominees_stat_4_text, "field 'statsTitleAndValueViews'"), (TextView) finder.a(source, R.id.card_potw_match_nominees_stat_4_value, "field 'statsTitleAndValueViews'")});
    }

    /**
     * There is no super call, because this binder implements a_2.d_2 directly instead of extending
     * another binder.
     */
    public void unbind(T target) {
        target.stats1text = null;
        target.stats1value = null;
        target.stats2text = null;
        target.stats2value = null;
        target.stats3text = null;
        target.stats3value = null;
        target.stats4text = null;
        target.stats4value = null;
        target.statsViews = null;
        target.statsTitleAndValueViews = null;
    }
}
