/*
 * Switches the tabs in the home container by tag so that one tab is attached at a time, using the
 * injected fragment's child fragment manager. navigateTo first checks the coming-soon flag in
 * store config. Otherwise it detaches the current tab and then either re-attaches a kept fragment
 * or adds one built by getDesiredOrMaintenanceFragment. That method swaps in a maintenance screen
 * when game or section maintenance applies to this build's game version. The current tag lives in
 * one private field and is published through LiveData after each navigation outside coming-soon;
 * clearFragments removes every child except one tag.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.business.MaintenanceHelper
import com.bradara.gaminghub.uclfantasy.business.Store
import com.bradara.gaminghub.uclfantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.uclfantasy.framework.ui.getNavFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.maintenance.MaintenanceBundle
import com.bradara.gaminghub.uclfantasy.framework.ui.maintenance.MaintenanceFragment
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

/**
 * Scoped to one fragment; that host's child fragment manager owns every tab this helper switches.
 */
@FragmentScoped
class HomeFragmentManagerHelper @Inject constructor(
    private val fragment: Fragment, private val store: Store, private val maintenanceHelper: MaintenanceHelper
) {

    /**
     * Tag of the tab last added or attached; null before the first navigation, so the first call
     * finds no active fragment and detaches nothing.
     */
    private var _activeFragmentTag: String? = null


    /**
     * Mirrors _activeFragmentTag for observers; it is set through the value setter, which LiveData
     * requires to run on the main thread.
     */
    private var _visibleFragmentString: MutableLiveData<String> = MutableLiveData()

    /**
     * getFragment is called only when a new fragment must be built; onNavigated gets the active
     * tag even when the tag was already visible and nothing changed, but it is skipped on the
     * coming-soon path.
     */
    fun navigateTo(tag: String, bundle: Bundle? = null, getFragment: () -> Fragment, onNavigated: (tag: String?) -> Unit) {
        if (store.config?.comingSoonMaintenance == true) {
            val bundle = MaintenanceBundle("coming_soon", "", false, "", false, tag)
            // Goes to the coming-soon screen through the nav host rather than the home container,
            // leaving _activeFragmentTag unchanged.
            fragment.getNavFragment().fantasyNavigate(MaintenanceFragment.newInstance(bundle), tag)
        } else {
            val fragmentManager = fragment.childFragmentManager
            val fragmentWithName = fragmentManager.findFragmentByTag(tag)
            // Prevent re-attaching already visible fragments
            if (fragmentWithName == null || !fragmentWithName.isVisible) {
                val transaction = fragmentManager.beginTransaction()
                val activeFragment = fragmentManager.findFragmentByTag(_activeFragmentTag)

                if (activeFragment != null) {
                    // Detaching keeps the fragment in the manager, so a later call with the same
                    // tag and no bundle can re-attach it with its state.
                    transaction.detach(activeFragment)
                }

                val fragmentToAttach = fragmentManager.findFragmentByTag(tag)

                // Example: active tag "home", target "leagues" never shown: home is detached, a
                // new fragment is added under "leagues", and the active tag becomes "leagues".
                if (fragmentToAttach == null) {
                    val newFragment = getDesiredOrMaintenanceFragment(tag, bundle, getFragment)
                    transaction.add(R.id.nav_host_home, newFragment, tag)
                    _activeFragmentTag = tag
                } else {
                    // A non-null bundle carries new arguments, so the kept fragment is removed and
                    // rebuilt rather than re-attached with its old arguments.
                    if(bundle != null){
                        transaction.remove(fragmentToAttach)
                        val newFragment = getDesiredOrMaintenanceFragment(tag, bundle, getFragment)
                        transaction.add(R.id.nav_host_home, newFragment, tag)
                        _activeFragmentTag = tag
                    }else{
                        // Attaches only while the manager holds the fragment; the tag becomes
                        // active either way.
                        if (fragmentToAttach.isAdded || fragmentToAttach.isDetached) {
                            transaction.attach(fragmentToAttach)
                        }
                        _activeFragmentTag = tag
                    }
                }
                // commit schedules the transaction, so the fragment changes apply after this
                // method returns while the callback and LiveData below update at once.
                transaction.commit()
            }
            onNavigated.invoke(_activeFragmentTag)
            _visibleFragmentString.value = _activeFragmentTag
        }

    }

    /**
     * Game-wide maintenance is checked before section maintenance for this tag, both against the
     * app's game_version string; only when neither applies is the real fragment built and given
     * bundle as its arguments.
     */
    private fun getDesiredOrMaintenanceFragment(
        tag: String,
        bundle: Bundle?,
        function: () -> Fragment
    ): Fragment {
        val string = fragment.resources.getString(R.string.game_version)
        if (maintenanceHelper.isGameMaintenanceEnabled(string)) {
            val obj = maintenanceHelper.gameLevelMaintenance
            val affected = obj?.affectedVersion ?: ""
            val tryOnWebEnabled = obj?.tryOnWeb ?: false
            // The try-on-web URL comes from store config, not from the maintenance object; missing
            // values fall back to empty strings and false.
            val affectedVersionWebUrl = store.config?.tryOnWebUrl ?: ""
            val showUpdateButton= obj?.showUpdateButton ?: false


            val bundleObj = MaintenanceBundle(
                "game", affected, tryOnWebEnabled, affectedVersionWebUrl, showUpdateButton, tag
            )
            return MaintenanceFragment.newInstance(bundleObj)
        } else if (maintenanceHelper.isSectionLevelMaintenanceEnabled(tag, string)) {
            val obj = maintenanceHelper.getSectionLevelMaintenance(tag)
            val affected = obj?.affectedVersion ?: ""
            val tryOnWebEnabled = obj?.tryOnWeb ?: false
            val affectedVersionWebUrl = store.config?.tryOnWebUrl ?: ""
            val showUpdateButton= obj?.showUpdateButton ?: false

            val bundleObj = MaintenanceBundle(
                "section", affected, tryOnWebEnabled, affectedVersionWebUrl, showUpdateButton, tag
            )
            return MaintenanceFragment.newInstance(bundleObj)
        }
        return function.invoke().apply {
            this.arguments=bundle
        }
    }

    /**
     * Each removal is committed in its own transaction; _activeFragmentTag is left as it was.
     */
    fun clearFragments(excludeFragment: String) {
        for (fragment in fragment.childFragmentManager.fragments) {
            fragment.tag.let {
                if (it != excludeFragment) {
                    val transaction = this.fragment.childFragmentManager.beginTransaction()
                    transaction.remove(fragment)
                    transaction.commit()
                }
            }
        }
    }
    fun getFragmentManager(): FragmentManager {
        return fragment.childFragmentManager
    }


    fun getActiveFragmentTag(): String? = _activeFragmentTag

    /**
     * Exposed as read-only LiveData so only this helper changes the value.
     */
    fun getVisibleFragmentString(): LiveData<String> = _visibleFragmentString

}
