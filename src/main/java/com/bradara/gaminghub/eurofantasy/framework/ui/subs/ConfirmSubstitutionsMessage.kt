/*
 * Supplies the fixed substitution confirmation prompt through a no-argument function object.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

internal object ConfirmSubstitutionsMessage : () -> String by { "Confirm substitutions?" }
