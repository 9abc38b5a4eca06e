/*
 * Base fragment for hospitality content screens. It binds an optional header container and title
 * view with ButterKnife once its view exists, and shows or hides that header from a title string.
 * The bindings last from onViewCreated until onDestroyView releases them, and FragmentArgs
 * injection runs in onCreate for the arguments of subclasses.
 */
package com.bradara.ucl.ui.hospitality.content;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.bradara.ucl.R;

/**
 * Base {@link Fragment} which holds references on header views.
 */
public class BaseHospitalityContentFragment extends Fragment {

    /**
     * Both header views are optional: in a layout that lacks them the fields stay null, and the
     * header methods below then do nothing.
     */
    @BindView(R.id.header_container)
    @Nullable
    protected ViewGroup headerContainer;

    @BindView(R.id.header_title)
    @Nullable
    protected TextView headerText;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets both header fields back to null. The null check skips this when no
        // binding was made.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void setHeaderTitleText(final String headerTitleText) {
        if (headerText != null) {
            headerText.setText(headerTitleText);
        }

        // Visibility depends only on null: a null title hides the header container, while an empty
        // string still shows it.
        setHeaderVisible(headerTitleText != null);
    }

    private void setHeaderVisible(final boolean visible) {
        if (headerContainer != null) {
            headerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
