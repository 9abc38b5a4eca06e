/*
 * Marks screen state types, which must be Parcelable to be saved.
 */
package com.bradara.gaminghub.molcore.core.ui.common

import android.os.Parcelable

interface UiState : Parcelable
