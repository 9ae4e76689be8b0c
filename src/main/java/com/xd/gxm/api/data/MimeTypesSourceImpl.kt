/*
 * Singleton source whose list always holds the same three MimeType values.
 */
package com.xd.gxm.api.data

object MimeTypesSourceImpl : MimeTypesSource {
    @JvmStatic
    private val MIME_TYPE_GIF = MimeType(1, "gif")
    @JvmStatic
    private val MIME_TYPE_JPG = MimeType(2, "jpg")
    @JvmStatic
    private val MIME_TYPE_PNG = MimeType(3, "png")
    /**
     * Declared after the three constants so they are initialized before the list is built; order
     * is gif, jpg, png.
     */
    override val mimeTypes = listOf(MIME_TYPE_GIF, MIME_TYPE_JPG, MIME_TYPE_PNG)
}
