/*
 * Supplies the plural counterpart of SubMadeLabel as a no-argument function.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object SubsMadeLabel : () -> String by { "subs made" }
