/*
 * Opens a write stream to the content URI; may return null or throw, and the caller must close it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.content.ContentResolver
import android.net.Uri
import java.io.OutputStream

internal fun openImageOutputStream(resolver: ContentResolver, uri: Uri): OutputStream? {
    return resolver.openOutputStream(uri)
}
