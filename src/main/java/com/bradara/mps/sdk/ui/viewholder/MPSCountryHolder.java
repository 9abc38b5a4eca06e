package com.bradara.mps.sdk.ui.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.models.MPSUIListItem;
import com.bradara.mps.sdk.ui.utils.MPSUIUtil;

/**
 * Contains all ui logic for country holder
 */
public class MPSCountryHolder implements MPSInputDataHolder {
    private EditText contentEditText;
    private TextView labelTextView;
    private int labelStringId;
    private Context context;

    /**
     * Clicks on the field are only forwarded to holderInteraction. The text is set from outside
     * through setInputText, and getInputValue never reads it back.
     */
    public MPSCountryHolder(ViewGroup root, int labelStringId, final MPSHolderInteraction holderInteraction) {
        this.context = root.getContext();
        this.labelStringId = labelStringId;
        this.labelTextView = (TextView) root.findViewById(R.id.tv_label);
        this.contentEditText = (EditText) root.findViewById(R.id.et_text_input);
        this.contentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holderInteraction.onHolderInputClick();
            }
        });
    }

    /**
     * Method that says how to configure ui
     */
    @Override
    public void configure() {
        labelTextView.setText(labelStringId);
        contentEditText.setHint(getEditTextHint());
        // The tinted drawable goes in the right-hand compound slot, and intrinsic bounds keep its
        // own size.
        Drawable newdrawable = MPSUIUtil.getTintedDrawable(
                context,
                R.drawable.abc_spinner_mtrl_am_alpha,
                R.color.mps_sdk_spinner_drop_down_color);
        contentEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, newdrawable, null);
    }

    /**
     * Method that will set input text according to codes
     *
     * @param listItems the text to show, ignored if null
     */
    public void setInputText(String listItems) {
        if (listItems != null) {
            contentEditText.setText(listItems);
        }
    }

    /**
     * Method that returns the input value for this field
     *
     * @return always null
     */
    @Override
    public MPSUIListItem getInputValue() {
        return null;
    }

    /**
     * Method that sets the id for different edit texts
     *
     * @param index int identifier
     */
    @Override
    public void setId(int index) {
        // The label takes index + 1, so ids given to neighbouring holders must be at least two
        // apart to avoid a clash.
        contentEditText.setId(index);
        labelTextView.setId(index + 1);
    }

    /**
     * Method that returns a int resource that will be used in configure to set the text of the edit text
     *
     * @return a int resource
     */
    private int getEditTextHint() {
        return R.string.mps_sdk_label_default_spinner_item;
    }
}
