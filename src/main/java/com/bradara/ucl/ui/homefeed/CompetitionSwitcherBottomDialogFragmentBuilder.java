/*
 * Builds a new CompetitionSwitcherBottomDialogFragment on each build call, with the builder's
 * Bundle as its arguments; with no setters, that Bundle stays empty.
 */
package com.bradara.ucl.ui.homefeed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class CompetitionSwitcherBottomDialogFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    @NonNull
    public CompetitionSwitcherBottomDialogFragment build() {
        CompetitionSwitcherBottomDialogFragment fragment = new CompetitionSwitcherBottomDialogFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
