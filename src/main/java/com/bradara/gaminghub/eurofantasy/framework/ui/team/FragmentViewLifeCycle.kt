package com.bradara.gaminghub.eurofantasy.framework.ui.team

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Told when the fragment's view is destroyed.
 */
interface FragmentLifecycleObserver {
    fun onFragmentViewDestroyed() {}
}

/**
 * Hands each view of the fragment's to the observer: when a view is destroyed, the observer hears of it.
 */
class FragmentViewLifeCycle @Inject constructor(private val fragment: Fragment) {
    fun setFragmentLifecycleObserver(observer: FragmentLifecycleObserver) {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    observer.onFragmentViewDestroyed()
                }
            })
        }
    }
}
