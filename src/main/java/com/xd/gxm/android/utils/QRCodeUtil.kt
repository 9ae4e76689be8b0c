package com.xd.gxm.android.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {
    /**
     * A width x height QR code of content (zxing). characterSet, errorCorrection ("L", "M", "Q", "H")
     * and margin (quiet-zone modules) are zxing's hints; dark modules take colorBlack, or the pixels
     * of blackBitmap (scaled to the code) when given; light modules take colorWhite. A logo, if any,
     * covers logoPercent (0-1) of the width in the middle. Null for empty content, a size below 1 or
     * content that does not fit.
     */
    fun createQRCodeBitmap(
        content: String?, width: Int, height: Int, characterSet: String?, errorCorrection: String?,
        margin: String?, colorBlack: Int, colorWhite: Int, logoBitmap: Bitmap?, logoPercent: Float,
        blackBitmap: Bitmap?
    ): Bitmap? {
        if (content.isNullOrEmpty() || width < 1 || height < 1) return null
        val hints = HashMap<EncodeHintType, Any>()
        if (!characterSet.isNullOrEmpty()) hints[EncodeHintType.CHARACTER_SET] = characterSet
        if (!errorCorrection.isNullOrEmpty()) hints[EncodeHintType.ERROR_CORRECTION] = errorCorrection
        if (!margin.isNullOrEmpty()) hints[EncodeHintType.MARGIN] = margin
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: WriterException) {
            return null
        }
        val black = blackBitmap?.let { Bitmap.createScaledBitmap(it, width, height, false) }
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = when {
                    !matrix.get(x, y) -> colorWhite
                    black != null -> black.getPixel(x, y)
                    else -> colorBlack
                }
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        if (logoBitmap == null || logoPercent <= 0f || logoPercent >= 1f) return bitmap
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val logoWidth = (width * logoPercent).toInt()
        val logoHeight = logoWidth * logoBitmap.height / logoBitmap.width.coerceAtLeast(1)
        val left = (width - logoWidth) / 2
        val top = (height - logoHeight) / 2
        Canvas(result).drawBitmap(logoBitmap, null, Rect(left, top, left + logoWidth, top + logoHeight), null)
        return result
    }
}
