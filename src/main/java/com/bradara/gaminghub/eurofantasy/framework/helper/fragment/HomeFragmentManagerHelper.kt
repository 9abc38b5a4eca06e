/*
 * Builds and swaps the child fragments of a home screen, keeping one tagged child active inside
 * the R.id.nav_host_home container. navigateTo is the entry point. It either sends the user to a
 * coming-soon maintenance screen through the navigation fragment, or runs one child transaction.
 * That transaction hides the previously active child and then shows, re-creates or adds the child
 * for the requested tag. getDesiredOrMaintenanceFragment decides whether a newly added child is
 * the caller's fragment or a maintenance screen. The active tag is kept in a field and mirrored to
 * a LiveData, so observers learn which child is visible.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.source.MaintenanceDataSource
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.getNavFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.maintenance.MaintenanceBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.maintenance.MaintenanceFragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

@FragmentScoped
class HomeFragmentManagerHelper @Inject constructor(
    private val fragment: Fragment,
    private val store: Store,
    private val maintenanceHelper: MaintenanceDataSource
) {
    /**
     * Tag of the child last shown by navigateTo, which is the child hidden at the start of the
     * next navigation; it stays null until the first navigation.
     */
    private var _activeFragmentTag: String? = null
    /**
     * Set from the active tag after every navigateTo call that does not go to the coming-soon
     * screen.
     */
    private val _visibleFragmentString = MutableLiveData<String>()

    private fun getDesiredOrMaintenanceFragment(
        tag: String,
        bundle: Bundle?,
        getFragment: () -> Fragment
    ): Fragment {
        // Game-wide maintenance is checked before section maintenance, so it wins when both are
        // enabled. Only the else branch calls getFragment and only that branch receives bundle.
        // Missing maintenance details fall back to an empty version and false flags.
        return when {
            maintenanceHelper.isGameMaintenanceEnabled("1.1.9") -> {
                val gameMaintenance = maintenanceHelper.gameLevelMaintenance
                MaintenanceFragment.newInstance(
                    MaintenanceBundle(
                        mode = "game",
                        affectedVersion = gameMaintenance?.affectedVersion.orEmpty(),
                        tryOnWeb = gameMaintenance?.tryOnWeb ?: false,
                        tryOnWebUrl = store.config?.tryOnWebUrl.orEmpty(),
                        showUpdateButton = gameMaintenance?.showUpdateButton ?: false,
                        tag = tag,
                    )
                )
            }

            maintenanceHelper.isSectionLevelMaintenanceEnabled(
                tag,
                "1.1.9"
            ) -> {
                val sectionMaintenance = maintenanceHelper.getSectionLevelMaintenance(tag)
                MaintenanceFragment.newInstance(
                    MaintenanceBundle(
                        mode = "section",
                        affectedVersion = sectionMaintenance?.affectedVersion.orEmpty(),
                        tryOnWeb = sectionMaintenance?.tryOnWeb ?: false,
                        tryOnWebUrl = store.config?.tryOnWebUrl.orEmpty(),
                        showUpdateButton = sectionMaintenance?.showUpdateButton ?: false,
                        tag = tag,
                    )
                )
            }

            else -> {
                getFragment.invoke().apply {
                    arguments = bundle
                }
            }
        }
    }

    fun clearFragments(excludeFragment: String) {
        // Each removal is committed as its own transaction; only children whose tag equals
        // excludeFragment are kept, so a child with a null tag is removed.
        fragment.childFragmentManager.fragments.forEach { fragmentToRemove ->
            if (fragmentToRemove.tag != excludeFragment) {
                fragment.childFragmentManager.beginTransaction().apply {
                    remove(fragmentToRemove)
                }.commit()
            }
        }
    }

    fun getFragmentManager(): FragmentManager = fragment.childFragmentManager

    fun navigateTo(
        tag: String,
        bundle: Bundle? = null,
        getFragment: () -> Fragment,
        onNavigated: (String?) -> Unit
    ) {
        if (store.config?.comingSoonMaintenance == true) {
            fragment.getNavFragment().fantasyNavigate(
                destination = MaintenanceFragment.newInstance(
                    MaintenanceBundle(
                        mode = "coming_soon",
                        affectedVersion = "",
                        tryOnWeb = false,
                        tryOnWebUrl = "",
                        showUpdateButton = false,
                        tag = tag,
                    )
                ),
                tag = tag
            )
            // the coming soon screen is shown instead, so onNavigated is not called
            return
        } else {
            val mFragmentManager = fragment.childFragmentManager
            // Null when no child has this tag, so the transaction is skipped only for a child that
            // exists and is visible; onNavigated still runs afterwards with the unchanged active
            // tag.
            val currentVisibleFragment = mFragmentManager.findFragmentByTag(tag)?.isVisible
            // no need to move on same fragment again
            if (currentVisibleFragment != true) {
                mFragmentManager.beginTransaction().apply {
                    // Hide the current fragment
                    mFragmentManager.findFragmentByTag(_activeFragmentTag)?.also {
                        hide(it)
                    }
                    // Show  current fragment
                    mFragmentManager.findFragmentByTag(tag)?.also { showCurFragment ->
                        if (bundle != null) {
                            remove(showCurFragment)
                            val fragmentToShow = getDesiredOrMaintenanceFragment(
                                tag,
                                bundle,
                                getFragment
                            )
                            add(
                                R.id.nav_host_home, fragmentToShow, tag
                            )
                            _activeFragmentTag = tag
                        } else {
                            if (showCurFragment.isAdded)
                                show(showCurFragment)
                            _activeFragmentTag = tag
                        }
                    } ?: {
                        val fragmentToShow = getDesiredOrMaintenanceFragment(
                            tag,
                            bundle,
                            getFragment
                        )
                        add(
                            R.id.nav_host_home,
                            fragmentToShow,
                            tag
                        )
                        _activeFragmentTag = tag
                    }.invoke()
                }.commit()
            }
        }
        // The tag field is assigned inside the apply block before commit, so the callback and the
        // LiveData already see the new tag even though the transaction runs later; assigning value
        // directly requires the main thread.
        onNavigated(_activeFragmentTag)
        _visibleFragmentString.value = _activeFragmentTag
    }

    fun getActiveFragmentTag(): String? = _activeFragmentTag

    fun getVisibleFragmentString(): LiveData<String> = _visibleFragmentString

}
