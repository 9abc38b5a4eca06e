package com.bradara.ucl

import com.facebook.soloader.SoLoader
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The device's part that this JVM lacks: a device loads React Native's native libraries (built for Android, shipped in
 * the app) through SoLoader, where Robolectric's application has no native library folder and this JVM can load none.
 * Before the app is created, SoLoader's own test mode makes its loads no-ops, so that the app's start builds React
 * Native's instance manager; React Native's native members themselves stay unbound (README, "React Native").
 */
class NativeLibrariesPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = SoLoader.setInTestMode()
}
