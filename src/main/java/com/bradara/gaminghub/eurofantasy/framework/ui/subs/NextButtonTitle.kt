/*
 * Supplies the fixed next-button title through a no-argument function object.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object NextButtonTitle : () -> String by { "Confirm subs" }
