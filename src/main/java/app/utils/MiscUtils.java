/*
 * Collects static helpers for an Android app: remote and D-pad key classification, argument and
 * null checks that throw with trimmed stack traces, color math, chained hash-table primitives,
 * binary searches, and path resolution with optional decryption. The hash helpers work as a set:
 * createHashTable picks a byte, short or int bucket array, getArrayElement and setArrayElement
 * read and write it as unsigned indexes, and findInHashTable walks chains kept in a parallel nexts
 * array. decryptPath runs the path helpers in a fixed order: resolveUrl, then payload unwrapping,
 * then AES steps built on padKey, then resolvePath. An instance also serves as a Transcoder that
 * turns an AnimatedDrawable resource into a byte resource.
 */
package app.utils;

import motion.MotionTarget;

import handlers.BackupResultTask;

import spans.BasicSpanLookup;
import spans.ExtendedSpanLookup;
import spans.SpanLookup;

import compat.ColorCompat;

import strings.StringUtils;

import theme.AttrResolver;

import colors.ColorHelper;

import buffers.ByteBufferHelper;

import bytes.BytesResource;

import options.TranscodeOptions;

import transcode.Transcoder;

import http.HttpLoader;

import paths.HexCodec;
import paths.PathResolver;
import paths.UrlChecker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bumptech.glide.manager.OoOoOo0O0o0oO0o0;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import dialogs.CheckFailedException;

import resources.Resource;

import errors.UninitializedPropertyException;

import drawables.AnimatedDrawable;

public class MiscUtils implements Transcoder, OoOoOo0O0o0oO0o0 {

    /**
     * Throws an UninitializedPropertyException naming the property, with this class's frames
     * removed so the trace begins at the code that read the property.
     */
    public static void throwUninitialized(String propertyName) {
        String message = StringUtils.concat("lateinit property ", propertyName,
                " has not been initialized");
        UninitializedPropertyException ex = new UninitializedPropertyException(message);
        stripStackTrace(ex, MiscUtils.class.getName());
        throw ex;
    }


    public static Method cachedMethod;
    public static boolean methodFetched;
    public static BackupResultTask backupResultTask;
    public static boolean fieldFetched;
    public static Field cachedField;


    /**
     * Treats Enter, numpad Enter, Space and D-pad center as one "confirm" action; every other key
     * code returns false.
     */
    public static boolean isEnterKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) return true;
        return false;
    }

    /**
     * Groups D-pad down with channel down, page down and media next, so all four move forward or
     * down in the same way.
     */
    public static boolean isDownKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_DOWN) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_PAGE_DOWN) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) return true;
        return false;
    }

    public static boolean isDpadLeft(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) return true;
        return false;
    }

    /**
     * Mirror of isDownKey: D-pad up, channel up, page up and media previous all count as "up".
     */
    public static boolean isDpadUp(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_CHANNEL_UP) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_PAGE_UP) return true;
        if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) return true;
        return false;
    }

    public static boolean isDpadRight(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) return true;
        return false;
    }

    /**
     * Accepts the top-row digits and the numpad digits as two contiguous key-code ranges, checked
     * inclusively at both ends.
     */
    public static boolean isNumberKey(KeyEvent event) {
        if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9)
            return true;
        if (event.getKeyCode() >= KeyEvent.KEYCODE_NUMPAD_0
                && event.getKeyCode() <= KeyEvent.KEYCODE_NUMPAD_9)
            return true;
        return false;
    }

    public static boolean isBackKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) return true;
        return false;
    }

    /**
     * Only the release of Menu matches, so the press and any repeats of the same key return false.
     */
    public static boolean isMenuKeyUp(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_MENU) return true;
        return false;
    }


    /**
     * Right-pads the key with '0' to 16 characters; keys of 16 or more characters come back
     * unchanged. For example "abc" (length 3) gets substring(3), 13 zeros, giving
     * "abc0000000000000".
     */
    public static String padKey(String key) {
        String fixed = "0000000000000000".substring(Math.min(key.length(), 16));
        return key + fixed;
    }

    /**
     * Returns the text after the first run of 8 letters or digits followed by "**", or "" if there
     * is none. For "xyzABCDEFGH**data", the match is "ABCDEFGH**" at index 3, so the result starts
     * at 3 + 10 and is "data".
     */
    public static String extractPayload(String fullSrc) {
        Matcher m = Pattern.compile("[A-Za-z0-9]{8}\\*\\*").matcher(fullSrc);
        if (!m.find()) return "";
        String marker = m.group();
        // Any earlier occurrence of the same marker text would itself be a regex match, so indexOf
        // lands on the position find() matched.
        int idx = fullSrc.indexOf(marker);
        return fullSrc.substring(idx + 10);
    }

    /**
     * With no marker, the input is returned untouched; otherwise only the text after the marker is
     * Base64-decoded, using the platform default charset.
     */
    public static String decodeBase64Payload(String fullSrc) {
        String payload = extractPayload(fullSrc);
        if (payload.isEmpty()) {
            return fullSrc;
        }
        return new String(Base64.decode(payload, Base64.DEFAULT));
    }

    /**
     * Chooses the loader by prefix; "http" also covers https. A source with any other prefix
     * yields "", which decryptPath treats as failure.
     */
    public static String resolveUrl(String url) {
        if (url.startsWith("file")) return com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoOoOoOo0Oo0o0o(url);
        if (url.startsWith("assets")) return com.bumptech.glide.OoOoOo0O0o0oO0o0.OoOo0Oo0oO0OoOoO(url);
        if (url.startsWith("http")) return HttpLoader.fetch(url);
        return "";
    }

    /**
     * Rewrites relative "../" and "./" segments in toFix against a base taken from url; file and
     * assets urls pass through oOoOo0OoOo0o0oO0 first.
     */
    public static String resolvePath(String url, String toFix) {
        String fixed = toFix;
        if (url.startsWith("file") || url.startsWith("assets")) url = com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoOo0OoOo0o0oO0(url);
        // "../" must be replaced before "./", since "../" contains "./" and would otherwise be
        // split into "." plus the wrong base.
        if (fixed.contains("../")) fixed = fixed.replace("../", PathResolver.baseFor(url, "../"));
        if (fixed.contains("./")) fixed = fixed.replace("./", PathResolver.baseFor(url, "./"));
        return fixed;
    }

    /**
     * Input is ';'-separated: field 0 is the source to load and field 2, if present, is an ECB
     * key. The loaded text is returned as is when it is a URL, otherwise it is unwrapped,
     * decrypted in up to two stages and passed through resolvePath.
     */
    public static String decryptPath(String encryptedStr) throws Exception {
        String encryptedString = "";

        String preliminaryDecrypted = "";

        String key = "";
        String fkey = "";

        // The key field is read before encryptedStr is cut down to field 0 below; swapping these
        // two steps would lose it.
        if (encryptedStr.split(";").length > 2) {
            encryptedString = encryptedStr.split(";")[2];
        }

        if (encryptedStr.contains(";")) {
            encryptedStr = encryptedStr.split(";")[0];
        }

        String fderUrl = resolveUrl(encryptedStr);

        // An unknown prefix or an empty load ends here with a bare Exception, before any decoding.
        if (fderUrl.isEmpty()) throw new Exception();

        // if it's an url return the fixed url immediately
        if (UrlChecker.isUrl(fderUrl)) return resolvePath(encryptedStr, fderUrl);
        // decode base64 payload
        if (fderUrl.contains("**")) fderUrl = decodeBase64Payload(fderUrl);

        // decrypt aes (starts with 2423)
        if (fderUrl.startsWith("2423")) {
            // The whole text is hex-decoded and lowercased; the AES key is read from between the
            // "$#" and "#$" markers, and the IV is made from the last 13 characters, each padded
            // to 16 by padKey.
            byte[] ekey = HexCodec.decode(fderUrl);
            preliminaryDecrypted = new String(ekey).toLowerCase();
            key = padKey(preliminaryDecrypted.substring(preliminaryDecrypted.indexOf("$#") + 2, preliminaryDecrypted.indexOf("#$")));
            fkey = padKey(preliminaryDecrypted.substring(preliminaryDecrypted.length() - 13));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec iv = new IvParameterSpec(fkey.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            // The ciphertext is the hex after the first "2324", stopping 26 characters before the
            // end.
            byte[] pwd = HexCodec.decode(fderUrl.substring(fderUrl.indexOf("2324") + 4, fderUrl.length() - 26));
            byte[] decryptedFin = cipher.doFinal(pwd);
            fderUrl = new String(decryptedFin, "UTF-8");
        }

        // decrypt aes (key given after the second ';')
        if (encryptedString.length() > 0) {
            key = padKey(encryptedString);
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] ct = HexCodec.decode(fderUrl);
            byte[] decryptedBytes = cipher.doFinal(ct);
            fderUrl = new String(decryptedBytes, "UTF-8");
        }
        return resolvePath(encryptedStr, fderUrl);
    }

    /**
     * Writes value into whichever table type createHashTable produced; byte and short casts keep
     * only the low 8 or 16 bits, so value must fit the table's width.
     */
    public static void setArrayElement(Object array, int index, int value) {
        if (array instanceof byte[]) ((byte[]) array)[index] = (byte) value;
        else if (array instanceof short[]) ((short[]) array)[index] = (short) value;
        else ((int[]) array)[index] = value;
    }

    public static int getArrayElement(Object array, int index) {
        // Masks byte and short entries so they read back as unsigned, letting a byte table hold
        // 0..255 and a short table 0..65535.
        if (array instanceof byte[]) return ((byte[]) array)[index] & 0xFF;
        if (array instanceof short[]) return ((short[]) array)[index] & 0xFFFF;
        return ((int[]) array)[index];
    }

    // Smallest table of size 2^n - 12 that fits the entries, in units of the given width.
    public static int tableCapacityFor4(int expectedSize) {
        // Example: expectedSize 10 gives 40; 4 and 20 are too small, 52 (power 6) fits, so the
        // result is 52 / 4 = 13. If no candidate fits, the loop ends and expectedSize comes back
        // unchanged.
        int tableCapacity = expectedSize * 4;
        for (int power = 4; power < 32; power++) {
            int cap = (1 << power) - 12;
            if (tableCapacity <= cap) {
                tableCapacity = cap;
                break;
            }
        }
        return tableCapacity / 4;
    }

    /**
     * Same search with width 8: expectedSize 10 gives 80, the first fitting size is 116 (power 7),
     * and integer division returns 14.
     */
    public static int tableCapacityFor8(int expectedSize) {
        int tableCapacity = expectedSize * 8;
        for (int power = 4; power < 32; power++) {
            int cap = (1 << power) - 12;
            if (tableCapacity <= cap) {
                tableCapacity = cap;
                break;
            }
        }
        return tableCapacity / 8;
    }

    // Picks the narrowest array type able to hold indexes for a table of this size.
    public static Object createHashTable(int size) {
        // Rejects anything not a power of two from 2 to 2^30; highestOneBit(size) equals size only
        // when exactly one bit is set.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(StringUtils.join("must be power of 2 between 2^1 and 2^30: ",
                    size));
        }
        // Up to 256 buckets fit in unsigned bytes and up to 65536 in unsigned shorts, matching the
        // masks in getArrayElement.
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }


    /**
     * Scales colorValue's own alpha by alpha, rounding, then composites it over fallbackColor;
     * alpha 0.5 on an opaque color gives round(127.5) = 128.
     */
    public static int blendColorAlpha(int fallbackColor, int colorValue, float alpha) {
        return ColorHelper.compositeColors(ColorHelper.setAlphaComponent(colorValue,
                Math.round(Color.alpha(colorValue) * alpha)), fallbackColor);
    }

    public static SpanLookup createSpanLookup(int itemCount, int spanCount, int firstCellRow, int firstCellCol, int secondCellRow, int secondCellCol) {
        // A negative secondCellCol selects BasicSpanLookup, which takes no column for the second
        // cell.
        if (secondCellCol >= 0)
            return new ExtendedSpanLookup(itemCount, spanCount, firstCellRow, firstCellCol, secondCellRow, secondCellCol);
        else
            return new BasicSpanLookup(itemCount, spanCount, firstCellRow, firstCellCol, secondCellRow);
    }

    /**
     * The view's canonical class name is passed on as the name used by
     * AttrResolver.resolveOrThrow.
     */
    public static int resolveViewColor(View view, int variant) {
        return resolveColorByName(view.getContext(), variant, view.getClass().getCanonicalName());
    }

    public static int resolveTypedValue(Context context, TypedValue tv) {
        // A nonzero resourceId means the attribute points at a color resource, which is loaded;
        // otherwise the inline data is already the color.
        if (tv.resourceId != 0) return ColorCompat.getColor(context, tv.resourceId);
        return tv.data;
    }

    /**
     * Returns defaultColor only when AttrResolver.resolve gives null; a resolved attribute always
     * produces a color.
     */
    public static int getColorOrDefault(Context context, int attr, int defaultColor) {
        TypedValue value = AttrResolver.resolve(context, attr);
        Integer color;
        if (value != null) {
            color = resolveTypedValue(context, value);
        } else {
            color = null;
        }
        return color != null ? color.intValue() : defaultColor;
    }

    // Relative luminance (Y of CIE XYZ) above one half counts as light.
    public static boolean isLightColor(int color) {
        // Color 0 returns false at once. White gives linear 1.0 per channel and Y = 0.2126 +
        // 0.7152 + 0.0722 = 1.0, so it is light; mid-gray 128 linearizes to about 0.216, so it is
        // dark.
        if (color != 0) {
            // The scratch array is per thread and reused across calls, so only X, Y and Z are
            // written and only Y is read.
            ThreadLocal<double[]> tempArray = ColorHelper.TEMP_ARRAY;
            double[] xyz = tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double sr = red / 255.0;
            double r;
            // sRGB gamma removal: below 0.04045 the curve is linear, above it a 2.4 power applies.
            if (sr < 0.04045) {
                r = sr / 12.92;
            } else {
                r = Math.pow((sr + 0.055) / 1.055, 2.4);
            }
            double sg = green / 255.0;
            double g;
            if (sg < 0.04045) {
                g = sg / 12.92;
            } else {
                g = Math.pow((sg + 0.055) / 1.055, 2.4);
            }
            double sb = blue / 255.0;
            double b = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
            xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
            xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
            xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
            if (xyz[1] / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }


    /**
     * If passed to obtainStyledAttributes, each value's index in the result matches its position
     * here, so reordering entries shifts every index that reads them.
     */
    public static final int[] RecyclerViewAttrs = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            com.p2p.R.attr.fastScrollEnabled,
            com.p2p.R.attr.fastScrollHorizontalThumbDrawable,
            com.p2p.R.attr.fastScrollHorizontalTrackDrawable,
            com.p2p.R.attr.fastScrollVerticalThumbDrawable,
            com.p2p.R.attr.fastScrollVerticalTrackDrawable,
            com.p2p.R.attr.layoutManager,
            com.p2p.R.attr.reverseLayout,
            com.p2p.R.attr.spanCount,
            com.p2p.R.attr.stackFromEnd
    };

    public static int resolveColorByName(Context context, int variant, String name) {
        return resolveTypedValue(context, AttrResolver.resolveOrThrow(context, variant, name));
    }

    /**
     * Walks the current stack past the frames before this class, then past all of this class's
     * frames, so the frame reached belongs to whoever called the check.
     */
    public static String buildNullMessage(String param) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String owner = MiscUtils.class.getName();
        int i = 0;
        while (!trace[i].getClassName().equals(owner)) i++;
        while (trace[i].getClassName().equals(owner)) i++;
        StackTraceElement caller = trace[i];
        return "Parameter specified as non-null is null: method "
                + caller.getClassName() + "." + caller.getMethodName()
                + ", parameter " + param;
    }

    // Drops all frames up to and including the last one of the given class.
    public static Throwable stripStackTrace(Throwable throwable, String ofClass) {
        // The last frame of ofClass is kept in i, so nested helper frames all go. If the class
        // never appears, i stays -1 and the full trace is kept.
        StackTraceElement[] input = throwable.getStackTrace();
        int i = -1;
        for (int j = 0, len = input.length; j < len; j++) {
            if (ofClass.equals(input[j].getClassName())) {
                i = j;
            }
        }
        int start = i + 1;
        StackTraceElement newTrace[] = Arrays.copyOfRange(input, start, input.length);
        throwable.setStackTrace(newTrace);
        return throwable;
    }

    public void dispatchMotion(MotionTarget activity, float dx, float dy) {
        throw null;
    }

    @Override
    public void oOoOoOoOoOoOoO0o(Activity activity) {
    }

    /**
     * The check helpers below differ only in exception type and message; only the null-reference
     * ones trim this class's frames from the trace.
     */
    public static void checkArgument(boolean passed, String msg) {
        if (!passed) throw new CheckFailedException(msg);
    }

    public static void requireTrue(boolean value) {
        if (!value) throw new CheckFailedException("Must be true");
    }

    public static void requireFalse(boolean value) {
        if (value) throw new CheckFailedException("Must be false");
    }

    /**
     * Gives IllegalArgumentException with the caller's method and parameter named via
     * buildNullMessage.
     */
    public static void requireNonNullArg(Object obj, String paramName) {
        if (obj == null) {
            IllegalArgumentException ex = new IllegalArgumentException(buildNullMessage(paramName));
            throw (IllegalArgumentException) stripStackTrace(ex, MiscUtils.class.getName());
        }
    }

    /**
     * As requireNonNullArg but throws NullPointerException.
     */
    public static void requireNonNullPtr(Object obj, String paramName) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException(buildNullMessage(paramName));
            throw (NullPointerException) stripStackTrace(ex, MiscUtils.class.getName());
        }
    }

    public static void throwNpeIfNull(Object obj) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException();
            throw (NullPointerException) stripStackTrace(ex, MiscUtils.class.getName());
        }
    }

    public static void requireNonNullWithMessage(Object obj, String message) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException(message);
            throw (NullPointerException) stripStackTrace(ex, MiscUtils.class.getName());
        }
    }

    public static void checkExpressionNotNull(Object obj, String expression) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException(StringUtils.concat(expression, " must not be null"));
            throw (NullPointerException) stripStackTrace(ex, MiscUtils.class.getName());
        }
    }

    public static void checkArgumentIllegal(boolean passed, String msg) {
        if (!passed) throw new IllegalArgumentException(msg);
    }

    public static void checkNotNullObject(Object obj) {
        if (obj == null) throw new CheckFailedException("Object must not be null");
    }

    public static void checkNotEmpty(String str, String msg) {
        if (str == null || str.length() == 0) throw new CheckFailedException(msg);
    }

    /**
     * A null here is reported as IllegalStateException, naming param.
     */
    public static void checkNotNull(Object obj, String param) {
        if (obj == null) {
            IllegalStateException ex = new IllegalStateException(StringUtils.concat(param, " must not be null"));
            throw (IllegalStateException) stripStackTrace(ex, MiscUtils.class.getName());
        }
    }

    public static void fail(String msg) {
        throw new CheckFailedException(msg);
    }

    /**
     * Returns its argument so it can wrap an expression inline; this throw keeps its full stack
     * trace.
     */
    public static Object requireNonNullValue(Object obj) {
        if (obj == null) throw new NullPointerException("Argument must not be null");
        return obj;
    }

    public static void requireNonEmpty(String str) {
        if (str == null || str.length() == 0)
            throw new CheckFailedException("String must not be empty");
    }

    /**
     * Short-circuits on the same reference, so two nulls match without calling equals.
     */
    public static boolean equalsOrBothNull(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Unlike equalsOrBothNull, this calls equals even when a and b are the same object.
     */
    public static boolean equalsSafe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Finds the entry for the key (and value, if given) and unlinks it from its bucket chain.
    public static int findInHashTable(Object k, Object v, int mask, Object hashes, int[] nexts, Object[] keys, Object[] values) {
        int hash = com.bumptech.glide.OoOoOo0O0o0oO0o0.oOo0oO0oO0o0OoOo(k);
        int index = getArrayElement(hashes, hash & mask);
        if (index == 0) return -1;
        // Comparing high hash bits first skips the key check for most entries that share the
        // bucket.
        int hashMasked = hash & ~mask;
        int last = -1;
        while (true) {
            int entryIndex = index - 1;
            int nextHashed = nexts[entryIndex];
            // A null values array matches on key alone; otherwise both key and value go through
            // oOoO0oOoOoOoO0oO, and true counts as a match.
            if (((nextHashed & ~mask) == hashMasked) && com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoO0oOoOoOoO0oO(k, keys[entryIndex])
                    && (values == null || com.bumptech.glide.OoOoOo0O0o0oO0o0.oOoO0oOoOoOoO0oO(v, values[entryIndex]))) {
                index = nextHashed & mask;
                // Unlinking a chain head rewrites the bucket; otherwise only the predecessor's low
                // index bits change and its stored hash bits stay.
                if (last == -1) {
                    setArrayElement(hashes, hash & mask, index);
                } else {
                    nexts[last] = (nexts[last] & ~mask) | (index & mask);
                }
                return entryIndex;
            }
            index = nextHashed & mask;
            if (index == 0) return -1;
            last = entryIndex;
        }
    }

    /**
     * Searches the first size elements, which must be sorted ascending. Returns a match's index,
     * with any of several equal keys possible, or ~insertion point: for {1,3,5} and key 4, lo ends
     * at 2 and the result is -3.
     */
    public static int binarySearchInt(int[] values, int size, int key) {
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            // Unsigned shift keeps the midpoint right even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int v = values[mid];
            if (v < key) lo = mid + 1;
            else if (v <= key) return mid;
            else hi = mid - 1;
        }
        return ~lo;
    }

    /**
     * Long version of binarySearchInt with the same return rule; l bounds the searched prefix, and
     * 0 returns ~0 = -1.
     */
    public static int binarySearchLong(long[] values, int l, long key) {
        int lo = 0, hi = l - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long v = values[mid];
            if (v < key) lo = mid + 1;
            else if (v <= key) return mid;
            else hi = mid - 1;
        }
        return ~lo;
    }


    /**
     * Zero-length arrays have nothing to mutate, so one shared instance can stand in for every
     * empty result.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Every bit of source must be set in the event's source; one matching bit among several is not
     * enough.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    /**
     * Ties return false, so a perfectly diagonal move counts as vertical.
     */
    public static boolean isXGreater(float x, float y) {
        return Math.abs(x) > Math.abs(y);
    }

    /**
     * Writes the class name, '{' and the identity hash in hex; no closing brace is appended here.
     */
    public static void appendIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String tag = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the part of the binary name after the
        // last dot is used, such as "Outer$1".
        if (tag.length() <= 0) {
            String name = obj.getClass().getName();
            int dotPos = name.lastIndexOf('.');
            if (dotPos > 0) {
                name = name.substring(dotPos + 1);
            }
            tag = name;
        }
        sb.append(tag);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Climbs from child through its parents; child equal to parent counts, and the walk stops at
     * the first parent that is not a View.
     */
    public static boolean isDescendantOf(ViewGroup parent, View child) {
        View current = child;
        while (true) {
            if (current == null) break;
            if (current == parent) return true;
            ViewParent vp = current.getParent();
            View next = null;
            if (vp instanceof View) next = (View) vp;
            current = next;
        }
        return false;
    }

    /**
     * Multiplies multiplier's alpha by origAlpha on a 0..255 scale: alphas 128 and 128 give 16384
     * / 255 = 64.
     */
    public static int scaleAlpha(int multiplier, int origAlpha) {
        return ColorHelper.setAlphaComponent(multiplier,
                (Color.alpha(multiplier) * origAlpha) / 255);
    }


    @Override
    public Resource transform(Resource value, TranscodeOptions options) {
        // The resource must hold an AnimatedDrawable or the cast fails; the bytes come from its
        // frame loader's decoder.
        AnimatedDrawable original = (AnimatedDrawable) value.get();
        ByteBuffer buffer = original.state.frameLoader.decoder.getData().asReadOnlyBuffer();
        ByteBufferHelper.SafeArray arrayBuffer = null;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] input = buffer.array();
            int offset   = buffer.arrayOffset();
            int limit    = buffer.limit();
            arrayBuffer = new ByteBufferHelper.SafeArray(input, offset, limit);
        }
        byte[] result;
        if ((arrayBuffer == null) || ((arrayBuffer.offset != 0) || (arrayBuffer.limit != arrayBuffer.data.length))) {
            // Copies the bytes from position 0 up to limit into a fresh array; the read-only view
            // has its own position, so moving it leaves the decoder's buffer as it was.
            ByteBuffer safeCopy = buffer.asReadOnlyBuffer();
            result = new byte[safeCopy.limit()];
            ((Buffer) safeCopy).position(0);
            safeCopy.get(result);
        } else {
            result = buffer.array();
        }
        return new BytesResource(result);
    }
}
