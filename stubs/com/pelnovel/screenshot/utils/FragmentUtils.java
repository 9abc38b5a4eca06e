// Stand-in for the OneSky screenshot tool's FragmentUtils, which no registry serves: the last visible fragment
// of an androidx activity, else null.
package com.pelnovel.screenshot.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class FragmentUtils {
    public static Object findTopFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) return fragments.get(i);
        }
        return null;
    }
}
