/*
 * Connects the rules card holder to its layout and its button clicks. bind first runs the parent
 * binding, then stores the ok and remind views in the holder and gives each a click listener: ok
 * calls hideRulesCardPermanent and remind calls dismissRulesCard. unbind clears both fields after
 * the parent unbind.
 */
package com.bradara.ucl.ui.goaloftheweek.rulescard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwBaseViewHolder$$ViewBinder;

public class RulesCardViewHolder$$ViewBinder<T extends RulesCardViewHolder> extends GotwBaseViewHolder$$ViewBinder<T> {

    @Override
    public void bind(a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The same view gets both the field and the click listener, so the stored button and the
        // clickable one are one view.
        view = (View) finder.a(source, R.id.gotw_rules_ok_button, "field 'ok' and method 'hideRulesCardPermanent'");
        target.ok = (Button) finder.a(view, R.id.gotw_rules_ok_button, "field 'ok'");
        view.setOnClickListener(new b.a.a_2() {
            @Override
            public void doClick(View v) {
                target.hideRulesCardPermanent();
            }
        });

        view = (View) finder.a(source, R.id.gotw_rules_remind_button, "field 'remind' and method 'dismissRulesCard'");
        target.remind = (TextView) finder.a(view, R.id.gotw_rules_remind_button, "field 'remind'");
        view.setOnClickListener(new b.a.a_2() {
            @Override
            public void doClick(View v) {
                target.dismissRulesCard();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // After unbind the holder keeps no references to these buttons.
        target.ok = null;
        target.remind = null;
    }
}
