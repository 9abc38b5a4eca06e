/*
 * Email field of a form: the inherited edit text gets the email keyboard, and the label and hint
 * resource ids given at construction are handed back through the base holder's two getters.
 */
package com.bradara.mps.sdk.ui.viewholder;

import android.text.InputType;
import android.view.ViewGroup;

/**
 * Email field of a form.
 */
public class MPSEmailHolder extends MPSEditTextHolder {

    private final int labelStringId;
    private final int hintStringId;

    public MPSEmailHolder(ViewGroup viewGroup, int labelStringId, int hintStringId) {
        super(viewGroup);
        this.labelStringId = labelStringId;
        this.hintStringId = hintStringId;
        // Text class plus the email-address variation; calling setInputType here overrides any
        // input type set on the edit text before.
        getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected int getEditTextHint() {
        return hintStringId;
    }

    @Override
    protected int getEditTextLabel() {
        return labelStringId;
    }
}
