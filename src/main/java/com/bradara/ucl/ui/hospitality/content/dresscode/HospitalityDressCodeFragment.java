/*
 * Shows a dress-code text inside an ExpandableLinearLayout under a header titled from a string
 * resource, and forwards the layout's view-more clicks to an optional Callback. The text comes
 * from the dressCodeText argument, which the builder injects or a caller sets directly. When the
 * text is null or empty, the TextView is left as inflated. The callback is cleared along with the
 * view, so a host must set it again for a recreated view.
 */
package com.bradara.ucl.ui.hospitality.content.dresscode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment;
import com.bradara.ucl.ui.view.ExpandableLinearLayout;

@FragmentWithArgs
public class HospitalityDressCodeFragment extends BaseHospitalityContentFragment {

    public interface Callback {
        void onDressCodeViewMoreClicked();
    }

    @BindView(R.id.expandable_linear_layout)
    ExpandableLinearLayout expandableLinearLayout;
    @BindView(R.id.dress_code_text)
    TextView dressCodeTextView;

    @Arg
    protected String dressCodeText;

    @Nullable
    private Callback callback;

    public HospitalityDressCodeFragment() {
        // Required empty public constructor
    }

    public void setDressCodeText(String dressCodeText) {
        this.dressCodeText = dressCodeText;
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hospitality_dress_code, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the base teardown so the layout no longer holds the
        // anonymous listener, which refers to this fragment. The callback is nulled so any later
        // clicks do nothing.
        expandableLinearLayout.setViewMoreClickListener(null);
        callback = null;
        super.onDestroyView();
    }

    private void initUI() {
        setHeaderTitleText(getString(R.string.hospitality_dresscode_title));
        initExpandableLinearLayout();
        initDressCodeText();
    }

    private void initExpandableLinearLayout() {
        expandableLinearLayout.setViewMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback may be null at click time, and then the click is ignored.
                if (callback != null) {
                    callback.onDressCodeViewMoreClicked();
                }
            }
        });
    }

    private void initDressCodeText() {
        if (!TextUtils.isEmpty(dressCodeText)) {
            dressCodeTextView.setText(dressCodeText);
        }
    }

}
