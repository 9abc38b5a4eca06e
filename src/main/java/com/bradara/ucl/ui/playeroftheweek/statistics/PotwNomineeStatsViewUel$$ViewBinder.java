/*
 * Binds the left and right column containers of PotwNomineeStatsViewUel by layout id, casting each
 * finder result to ViewGroup, and nulls both on unbind. Like the plain stats binder, it has no
 * parent binder to call.
 */
package com.bradara.ucl.ui.playeroftheweek.statistics;

import android.view.View;
import android.view.ViewGroup;

import b.a_2;

import com.bradara.ucl.R;

public class PotwNomineeStatsViewUel$$ViewBinder<T extends PotwNomineeStatsViewUel> implements a_2.d_2<T> {
    public void bind(a_2.b_2 finder, T target, Object source) {
        target.leftStatsViewGroup = (ViewGroup) finder.a((View) finder.a(source, R.id.potw_nominee_stats_left_group, "field 'leftStatsViewGroup'"), R.id.potw_nominee_stats_left_group, "field 'leftStatsViewGroup'");
        target.rightStatsViewGroup = (ViewGroup) finder.a((View) finder.a(source, R.id.potw_nominee_stats_right_group, "field 'rightStatsViewGroup'"), R.id.potw_nominee_stats_right_group, "field 'rightStatsViewGroup'");
    }

    public void unbind(T target) {
        target.leftStatsViewGroup = null;
        target.rightStatsViewGroup = null;
    }
}
