/*
 * Password field of a form: the inherited edit text is switched to a masked password input, and
 * the label and hint resource ids passed in are returned by the base holder's two getters.
 */
package com.bradara.mps.sdk.ui.viewholder;

import android.text.InputType;
import android.view.ViewGroup;

/**
 * Password field of a form; the text is hidden.
 */
public class MPSPasswordHolder extends MPSEditTextHolder {

    private final int labelStringId;
    private final int hintStringId;

    public MPSPasswordHolder(ViewGroup viewGroup, int labelStringId, int hintStringId) {
        super(viewGroup);
        this.labelStringId = labelStringId;
        this.hintStringId = hintStringId;
        // The password variation is combined with the text class, as Android variations need; with
        // it the edit text hides what is typed.
        getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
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
