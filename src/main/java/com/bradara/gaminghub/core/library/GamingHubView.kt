/*
 * A view contract with a single step, initialize, which receives a Bundle that may be null.
 */
package com.bradara.gaminghub.core.library

import android.os.Bundle

interface GamingHubView {
	fun initialize(bundle: Bundle?)
}
