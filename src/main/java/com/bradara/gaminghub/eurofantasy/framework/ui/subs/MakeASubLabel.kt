/*
 * Supplies a fixed label string through a no-argument function object, returning identical text on
 * each call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object MakeASubLabel : () -> String by { "Make a sub" }
