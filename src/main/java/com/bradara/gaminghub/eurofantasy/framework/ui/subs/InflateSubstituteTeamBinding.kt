/*
 * Exposes the binding's inflate method as a function object that takes an inflater, an optional
 * parent and an attach-to-parent flag.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSubstituteTeamBinding

internal object InflateSubstituteTeamBinding :
    (LayoutInflater, ViewGroup?, Boolean) -> EurofantasyFragmentSubstituteTeamBinding by EurofantasyFragmentSubstituteTeamBinding::inflate
