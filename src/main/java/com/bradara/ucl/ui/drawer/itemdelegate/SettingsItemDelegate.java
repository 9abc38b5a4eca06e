/*
 * Describes the settings entry of the navigation drawer. It reports the SETTINGS content type,
 * puts the entry in GROUP_TWO, and gives its icon, title string and automation view id. It builds
 * a settings fragment as the entry's screen.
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
import com.bradara.ucl.ui.settings.SettingsFragmentBuilder;

/**
 * Item delegate for the {@link com.bradara.android.core.rest.settings.CoreContent.Type#SETTINGS}
 * item.
 */
public class SettingsItemDelegate extends NavigationItemDelegate {

	@NonNull
	@Override
	public CoreContent.Type getType() {
		return CoreContent.Type.SETTINGS;
	}

	@Override
	public int getGroup() {
		return NavigationDrawerFragment.GROUP_TWO;
	}

	@DrawableRes
	@Override
	public int getImageResource() {
		return R.drawable.ic_drawer_settings;
	}

	@StringRes
	@Override
	public int getTitle(@NonNull Context context) {
		// The context parameter is not used, so the same string resource comes back on every call.
		return R.string.action_settings;
	}

	@IdRes
	@Override
	public int getAutomationTestViewId() {
		return R.id.automation_navigation_settings;
	}

	@Nullable
	@Override
	public Fragment getFragment(@NonNull Context context) {
		// Each call uses a new builder, so each call yields its own fragment rather than one
		// shared instance.
		return new SettingsFragmentBuilder().build();
	}
}
