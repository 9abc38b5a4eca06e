package com.bradara.mps.sdk.ui.viewholder;

/**
 * One input of a form: set up once, given view ids, and read back.
 */
public interface MPSInputDataHolder {

    void configure();

    void setId(int index);

    Object getInputValue();
}
