/*
 * Exposes the generated binding's three-argument inflate as a function value, so callers can
 * create the search filter binding.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferSearchFilterBinding

internal val TransferSearchFilterBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EurofantasyFragmentTransferSearchFilterBinding =
    EurofantasyFragmentTransferSearchFilterBinding::inflate
