/*
 * Describes the profile entry of the navigation drawer. It reports the PROFILE content type, puts
 * the entry in GROUP_TWO, and gives its icon, title string and automation view id. It builds an
 * onboarding fragment as the entry's screen.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.drawer.NavigationDrawerFragment;
import com.bradara.ucl.ui.onboarding.OnboardingFragmentBuilder;

/**
 * Item delegate for the {@link com.bradara.android.core.rest.settings.CoreContent.Type#PROFILE}
 * item.
 */
public class ProfileItemDelegate extends NavigationItemDelegate {

	@NonNull
	@Override
	public CoreContent.Type getType() {
		return CoreContent.Type.PROFILE;
	}

	@Override
	public int getGroup() {
		// The settings entry returns this same group, so the two entries share it.
		return NavigationDrawerFragment.GROUP_TWO;
	}

	@DrawableRes
	@Override
	public int getImageResource() {
		return R.drawable.ic_drawer_profile;
	}

	@StringRes
	@Override
	public int getTitle(@NonNull Context context) {
		return R.string.action_my_profile;
	}

	@IdRes
	@Override
	public int getAutomationTestViewId() {
		return R.id.automation_navigation_profile;
	}

	@Nullable
	@Override
	public Fragment getFragment(@NonNull Context context) {
		// A new fragment is built on every call, and no arguments are set on the builder. The
		// context is not used.
		return new OnboardingFragmentBuilder().build();
	}
}
