/*
 * Fills a RulesCardViewHolder after the parent binder has run. Three step images and four widgets
 * are taken from the finder by layout id. Then three step titles, three step descriptions and the
 * next and done button labels are read from the Resources reached through finder.a(source). unbind
 * clears only the view fields and leaves the strings in place.
 */
package com.bradara.ucl.ui.playeroftheweek.rulescard;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class RulesCardViewHolder$$ViewBinder<T extends RulesCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
    public void bind(a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);
        // The step images are typed as plain View and use a single finder call. The typed widgets
        // below pass through a second finder call with the same id before their cast.
        target.imageStep1 = (View) finder.a(source, R.id.potw_rules_image_step1, "field 'imageStep1'");
        target.imageStep2 = (View) finder.a(source, R.id.potw_rules_image_step2, "field 'imageStep2'");
        target.imageStep3 = (View) finder.a(source, R.id.potw_rules_image_step3, "field 'imageStep3'");
        target.stepTitle = (TextView) finder.a((View) finder.a(source, R.id.card_potw_step_title, "field 'stepTitle'"), R.id.card_potw_step_title, "field 'stepTitle'");
        target.stepDescription = (TextView) finder.a((View) finder.a(source, R.id.card_potw_step_description, "field 'stepDescription'"), R.id.card_potw_step_description, "field 'stepDescription'");
        target.dismiss = (TextView) finder.a((View) finder.a(source, R.id.gotw_rules_remind_button, "field 'dismiss'"), R.id.gotw_rules_remind_button, "field 'dismiss'");
        target.stepButton = (Button) finder.a((View) finder.a(source, R.id.potw_rules_done_button, "field 'stepButton'"), R.id.potw_rules_done_button, "field 'stepButton'");
        // The strings are read once at bind time, and RulesCardViewHolder uses them when it
        // switches steps.
        Resources res = finder.a(source).getResources();
        target.stepTitle1 = res.getString(R.string.potw_rules_card_title_step_1);
        target.stepDescription1 = res.getString(R.string.potw_rules_card_description_step_1);
        target.stepTitle2 = res.getString(R.string.potw_rules_card_title_step_2);
        target.stepDescription2 = res.getString(R.string.potw_rules_card_description_step_2);
        target.stepTitle3 = res.getString(R.string.potw_rules_card_title_step_3);
        target.stepDescription3 = res.getString(R.string.potw_rules_card_description_step_3);
        target.nextText = res.getString(R.string.potw_rules_card_button_next);
        target.doneText = res.getString(R.string.potw_rules_card_button_done);
    }

    /**
     * Only view references are released here; the eight strings assigned in bind remain on the
     * target.
     */
    public void unbind(T target) {
        super.unbind(target);
        target.imageStep1 = null;
        target.imageStep2 = null;
        target.imageStep3 = null;
        target.stepTitle = null;
        target.stepDescription = null;
        target.dismiss = null;
        target.stepButton = null;
    }
}
