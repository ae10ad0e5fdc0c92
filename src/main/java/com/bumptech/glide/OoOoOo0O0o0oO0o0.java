package com.bumptech.glide;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Objects;

/**
 * The app's folders and the file helpers that work on them.
 */
public final class OoOoOo0O0o0oO0o0 {

    private static File check(File dir) {
        // Creates the folder and any missing parents; an existing folder is left as it is.
        dir.mkdirs();
        return dir;
    }

    public static File oOo0oOo0Oo0oO0Oo() {
        return App.instance.getCacheDir();
    }

    public static File oOoO0oO0o0O0o0Oo() {
        // temp sits inside the cache folder and is created on first use.
        return check(new File(oOo0oOo0Oo0oO0Oo(), "temp"));
    }

    public static File oOoOo0oO0Oo0o0o0() {
        return check(new File(App.instance.getFilesDir(), "backup"));
    }

    public static void oOoOoO0O0o0O0o0o(File in, File out) {
        try {
            // REPLACE_EXISTING overwrites an existing target instead of failing.
            Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void oOoO0Oo0oOoO0OoO(File file, byte[] data) {
        try {
            // Creates the file, or truncates an existing one before writing.
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Empties the folder and keeps it.
    public static void OoO0oOoO0o0OoOo0(File dir) {
        // listFiles is null when dir is not a folder or can't be listed, which also ends the
        // recursion at plain files.
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children are emptied first, because a folder only deletes once it is empty.
            OoO0oOoO0o0OoOo0(file);
            file.delete();
        }
    }

    // The text of a file:// url, "" when it can't be read.
    public static String oOoOoOoOo0Oo0o0o(String url) {
        try {
            return new String(Files.readAllBytes(new File(url.substring(7)).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    // The text of an assets:// url, "" when it can't be read.
    public static String OoOo0Oo0oO0OoOoO(String url) {
        try (InputStream input = App.instance.getAssets().open(url.substring(9))) {
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    // A file:// or assets:// url as the absolute url the player and web views read it from.
    public static String oOoOo0OoOo0o0oO0(String url) {
        if (url.startsWith("assets://")) return "file:///android_asset/" + url.substring(9);
        return "file://" + new File(url.substring(7)).getAbsolutePath();
    }

    // The object's hash code, spread so that its high bits reach the low ones.
    public static int oOo0oO0oO0o0OoOo(Object object) {
        // A null object hashes to 0 and so returns 0; the long multiplications are cast back to
        // int, which keeps only the low 32 bits.
        return (int) (0x1b873593L * Integer.rotateLeft((int) (Objects.hashCode(object) * 0xcc9e2d51L), 15));
    }

    public static boolean oOoO0oOoOoOoO0oO(Object a, Object b) {
        // Null-aware equality: two nulls count as equal.
        return Objects.equals(a, b);
    }
}
