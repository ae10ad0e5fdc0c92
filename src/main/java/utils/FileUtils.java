/*
 * Recursive helpers: one writes a folder tree into a zip stream, the other totals the byte size of
 * a file or folder.
 */
package utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileUtils {

    public static void zipDir(String prefix, File dir, ZipOutputStream zos) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = prefix + file.getName();
            if (file.isDirectory()) {
                // Names carry the path from the top: prefix "" and folder "a" holding "b.txt" give
                // the entry "a/b.txt"; empty folders add no entry.
                zipDir(name + "/", file, zos);
            } else {
                zos.putNextEntry(new ZipEntry(name));
                Files.copy(file.toPath(), zos);
                zos.closeEntry();
            }
        }
    }

    public static long getSize(File file) {
        File[] files = file.listFiles();
        // A plain file reports its length; a folder sums its children, so an empty folder gives 0.
        if (files == null) return file.length();
        long size = 0;
        for (File child : files) size += getSize(child);
        return size;
    }
}
