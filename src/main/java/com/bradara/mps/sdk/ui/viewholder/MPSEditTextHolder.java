package com.bradara.mps.sdk.ui.viewholder;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradara.mps.sdk.R;

/**
 * Holder that contains the specific logic for a edit text
 */
public abstract class MPSEditTextHolder implements MPSInputDataHolder {

    /**
     * The native EditText
     */
    private EditText editText;
    private TextView hintTextView;

    /**
     * Both views are found by fixed ids, so the layout must contain et_text_input and tv_label.
     */
    public MPSEditTextHolder(ViewGroup viewGroup) {
        editText = (EditText) viewGroup.findViewById(R.id.et_text_input);
        hintTextView = (TextView) viewGroup.findViewById(R.id.tv_label);
    }

    /**
     * Method that says how to configure ui
     */
    @Override
    public void configure() {
        // Subclasses supply both resource ids. Neither text appears until configure is called.
        hintTextView.setText(getEditTextLabel());
        editText.setHint(getEditTextHint());
    }

    /**
     * Method that sets value inside the edit text
     *
     * @param inputValue the text to show, ignored if null
     */
    public void setInputText(String inputValue) {
        if (inputValue != null) {
            // The existing Editable is cleared and then appended to instead of being replaced.
            editText.getText().clear();
            editText.append(inputValue);
        }
    }

    /**
     * Method that sets the id for different edit texts
     *
     * @param index int identifier
     */
    @Override
    public void setId(int index) {
        // The label takes index + 1, so ids given to neighbouring holders must be at least two
        // apart.
        editText.setId(index);
        hintTextView.setId(index + 1);
    }

    /**
     * Returns the text currently inside the edit text
     *
     * @return the value of what is inside the view
     */
    @Override
    public String getInputValue() {
        return editText.getText().toString();
    }

    /**
     * Returns the edit text
     *
     * @return The EditText
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Method that returns a int resource that will be used in configure to set the text of the edit text
     *
     * @return a int resource
     */
    abstract protected
    int getEditTextHint();

    /**
     * Method that returns a int resource that will be used in configure to set the text of the label text view
     *
     * @return a int resource
     */
    abstract protected
    int getEditTextLabel();
}
