package com.xd.gxm.android.utils

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clearing of a cache folder.
 */
object CacheManager {
    /** Bytes of all files under dir; 0 for null or a missing folder. */
    fun getFolderSize(dir: File?): Long =
        dir?.listFiles()?.sumOf { if (it.isDirectory) getFolderSize(it) else it.length() } ?: 0L

    /** 1024-based, two decimals: "512Byte", "1.50KB", "2.00MB", "1.00GB", "1.00TB". */
    fun getFormatSize(size: Long): String {
        if (size < 1024) return "${size}Byte"
        var value = BigDecimal(size)
        for (unit in listOf("KB", "MB", "GB", "TB")) {
            value = value.divide(BigDecimal(1024))
            if (value < BigDecimal(1024) || unit == "TB") {
                return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + unit
            }
        }
        return ""
    }

    /** Deletes the files under path; the folder itself (and the sub-folders) go only when deleteThisPath. */
    fun deleteFolderFile(path: String?, deleteThisPath: Boolean) {
        if (path.isNullOrEmpty()) return
        val file = File(path)
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteFolderFile(it.absolutePath, true) }
        }
        if (deleteThisPath || !file.isDirectory) file.delete()
    }
}
