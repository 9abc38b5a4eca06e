/*
 * Inflates the home fragment's view binding as a stateless function object. The inflater, optional
 * parent and attach flag are passed straight to the generated inflate method.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeBinding

internal object HomeFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> EurofantasyFragmentHomeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): EurofantasyFragmentHomeBinding =
        EurofantasyFragmentHomeBinding.inflate(inflater, container, attach)
}
