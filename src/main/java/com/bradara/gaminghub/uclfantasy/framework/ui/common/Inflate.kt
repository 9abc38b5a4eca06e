/*
 * Function type with the shape of a view-binding inflate(inflater, parent, attachToParent) call.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup

typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
