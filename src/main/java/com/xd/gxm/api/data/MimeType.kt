/*
 * Pairs an integer id with a file extension string.
 */
package com.xd.gxm.api.data

data class MimeType(val id: Int, val ext: String)
