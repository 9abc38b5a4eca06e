/*
 * Renders the last row of the feedback list, which holds a free-text comment box and a submit
 * button. The delegate claims Footer items, inflates the row and gives each holder the listener it
 * was built with. Binding reads the item's view state to set the button's enabled flag and label.
 * Every text edit is copied into the bound Footer, where HospitalityFeedback.create later reads
 * the comment. A tap only notifies the listener, and the listener's owner gathers what to submit.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

import java.util.List;

public class FeedbackFooterAdapterDelegate extends AbsListItemAdapterDelegate<FeedbackItem.Footer, FeedbackItem, FeedbackFooterAdapterDelegate.ViewHolder> {

    public final OnSubmitButtonClickedListener onSubmitButtonClickedListener;

    public FeedbackFooterAdapterDelegate(OnSubmitButtonClickedListener onSubmitButtonClickedListener) {
        super();
        this.onSubmitButtonClickedListener = onSubmitButtonClickedListener;
    }

    @Override
    public boolean isForViewType(@NonNull FeedbackItem item, @NonNull List<FeedbackItem> items, int position) {
        // Footer and RatingBar are separate FeedbackItem subclasses, so this check and the rating
        // delegate's instanceof check never both match one item.
        return item instanceof FeedbackItem.Footer;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return ViewHolder.create(parent, onSubmitButtonClickedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackItem.Footer item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the button from the item's current state.
        holder.bind(item);
    }

    public static class ViewHolder extends BaseViewHolder implements View.OnClickListener, TextWatcher {

        @BindView(R.id.feedback_submit_button) public Button submitButton;
        @BindView(R.id.feedback_comment) public EditText comment;

        public final OnSubmitButtonClickedListener onSubmitButtonClickedListener;
        public FeedbackItem.Footer item;

        public ViewHolder(View itemView, OnSubmitButtonClickedListener listener) {
            super(itemView);
            this.onSubmitButtonClickedListener = listener;
            // The bound views are used right after super(itemView), so they must already be set
            // when it returns.
            submitButton.setOnClickListener(this);
            comment.addTextChangedListener(this);
        }

        public static ViewHolder create(ViewGroup parent, OnSubmitButtonClickedListener listener) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_footer, parent, false);
            return new ViewHolder(view, listener);
        }

        @Override
        public void onClick(View view) {
            onSubmitButtonClickedListener.onSubmitButtonClicked();
        }

        public void bind(FeedbackItem.Footer item) {
            this.item = item;
            switch (item.getViewState()) {
                // EDITING means some category is still unrated, so submit stays disabled with the
                // normal label.
                case FeedbackViewState.EDITING:
                    submitButton.setEnabled(false);
                    submitButton.setText(R.string.general_submit);
                    break;
                case FeedbackViewState.EDITING_FINISHED:
                    submitButton.setEnabled(true);
                    submitButton.setText(R.string.general_submit);
                    break;
                // SENDING disables the button and shows the sending label while the upload is
                // pending.
                case FeedbackViewState.SENDING:
                    submitButton.setEnabled(false);
                    submitButton.setText(R.string.general_sending);
                    break;
                // Any other value leaves the button as an earlier bind left it.
                default:
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Intentionally empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Intentionally empty
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The whole text is stored on every edit, so the Footer holds the latest box contents,
            // and an emptied box stores an empty string rather than null.
            item.setFeedbackComment(s.toString());
        }

    }

    public interface OnSubmitButtonClickedListener {

        void onSubmitButtonClicked();

    }

}
