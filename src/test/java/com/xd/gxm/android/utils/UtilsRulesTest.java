/*
 * Checks the phone-number rule of RegexUtil and the CacheManager helpers for size, format and
 * delete on a temp directory. Sizes are summed through nested folders and formatted by unit. The
 * delete call is expected to remove the directory too.
 */
package com.xd.gxm.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

/** The rules the login (phone check) and settings (cache size, clear cache) screens rest on. */
public class UtilsRulesTest {

    @Test
    public void isMobileTakesElevenDigitMobileNumbersOnly() {
        assertTrue(RegexUtil.INSTANCE.isMobile("13912345678"));
        // A number starting with "12" is refused, as are 10 digits, 12 digits, a letter and null;
        // null gives false rather than an error.
        assertFalse(RegexUtil.INSTANCE.isMobile("12912345678"));
        assertFalse(RegexUtil.INSTANCE.isMobile("1391234567"));
        assertFalse(RegexUtil.INSTANCE.isMobile("139123456789"));
        assertFalse(RegexUtil.INSTANCE.isMobile("1391234567a"));
        assertFalse(RegexUtil.INSTANCE.isMobile(null));
    }

    @Test
    public void cacheIsMeasuredFormattedAndCleared() throws IOException {
        File dir = Files.createTempDirectory("cache").toFile();
        File sub = new File(dir, "img");
        assertTrue(sub.mkdir());
        write(new File(dir, "a"), 1000);
        write(new File(sub, "b"), 2072);
        // The size counts files in nested folders: 1000 + 2072 = 3072. A null folder counts as 0.
        assertEquals(3072, CacheManager.INSTANCE.getFolderSize(dir));
        assertEquals(0, CacheManager.INSTANCE.getFolderSize(null));

        // 1000 is below 1024 and stays in bytes; 3072 / 1024 = 3.00 KB; 1536 × 1024 bytes = 1.50
        // MB, with two decimals each time.
        assertEquals("1000Byte", CacheManager.INSTANCE.getFormatSize(1000));
        assertEquals("3.00KB", CacheManager.INSTANCE.getFormatSize(3072));
        assertEquals("1.50MB", CacheManager.INSTANCE.getFormatSize(1536L * 1024));

        // With true, the folder itself is removed as well as its contents.
        CacheManager.INSTANCE.deleteFolderFile(dir.getAbsolutePath(), true);
        assertFalse(dir.exists());
    }

    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
