/*
 * Exposes a read-only list of MimeType values to its callers.
 */
package com.xd.gxm.api.data

interface MimeTypesSource {
    val mimeTypes: List<MimeType>
}
