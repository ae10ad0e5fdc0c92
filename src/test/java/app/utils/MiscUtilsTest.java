/*
 * Drives the MiscUtils static helpers under Robolectric, so KeyEvent, MotionEvent, views and theme
 * attributes are real Android objects. Path decryption reads input from temporary files that url
 * writes and from a local HTTP server. The helper t checks both the thrown type and the exact
 * message, then returns the exception so callers can inspect it further. The test methods share
 * only the application context.
 */
package app.utils;

import static app.utils.MiscUtils.*;
import static org.junit.Assert.*;

import android.view.*;
import java.nio.file.Files;
import java.util.*;
import javax.crypto.*;
import javax.crypto.spec.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import spans.*;

// Unit tests for MiscUtils.
@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    /**
     * Robolectric's application; its theme supplies the attribute values that the colour tests
     * read.
     */
    private static final android.content.Context C = RuntimeEnvironment.getApplication();

    private static String url(String content) throws Exception {
        return "file://" + Files.writeString(Files.createDirectories(Files.createTempDirectory("mu").resolve("d")).resolve("c"), content);
    }

    /**
     * Passes when r throws c or a subtype with message m (m may be null).
     */
    private static Throwable t(Class<? extends Throwable> c, String m, Runnable r) {
        Throwable e = assertThrows(c, r::run);
        assertEquals(m, e.getMessage());
        return e;
    }

    @Test
    public void remoteKeys() {
        String s = "";
        // Each code adds the letters of the predicates it matches, then a comma. Read in order,
        // the expected string gives four enter keys, four down keys, one left, four up, one right,
        // four number keys, one back and one menu key-up, and the last two codes match nothing.
        for (int c : new int[]{66, 160, 62, 23, 20, 167, 93, 87, 21, 19, 166, 92, 88, 22, 7, 16, 144, 153, 4, 82, 17, 154}) {
            var e = new KeyEvent(1, c);
            s += (isEnterKey(e) ? "E" : "") + (isDownKey(e) ? "D" : "") + (isDpadLeft(e) ? "L" : "") + (isDpadUp(e) ? "U" : "")
                    + (isDpadRight(e) ? "R" : "") + (isNumberKey(e) ? "N" : "") + (isBackKey(e) ? "B" : "") + (isMenuKeyUp(e) ? "M," : ",");
        }
        assertEquals("E,E,E,E,D,D,D,D,L,U,U,U,U,R,N,N,N,N,B,M,,,", s);
        // The same menu code with action 0 instead of 1 is rejected, so isMenuKeyUp checks the
        // action as well as the code.
        assertFalse(isMenuKeyUp(new KeyEvent(0, 82)));
    }

    @Test
    public void decrypt() throws Exception {
        // Relative tokens are resolved against the file's own URL: ./a becomes …/d/a and ../b
        // becomes …/b, with the space between them kept.
        String u = url("./a ../b");
        assertEquals(u.replace("d/c", "d/a ") + u.replace("d/c", "b"), decryptPath(u));
        assertEquals("hi", decryptPath(url("junk Ab3dEf9h**aGk=")));
        // Builds the CBC input from a real encryption: a fixed hex prefix, the hex ciphertext,
        // then 13 repeated hex pairs. To give back cbc, decryptPath has to undo this with the same
        // key and IV.
        var c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        c.init(1, new SecretKeySpec("k000000000000000".getBytes(), "AES"), new IvParameterSpec("aaaaaaaaaaaaa000".getBytes()));
        assertEquals("cbc", decryptPath(url("24236b2324" + HexFormat.of().formatHex(c.doFinal("cbc".getBytes())) + "61".repeat(13))));
        c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The ECB key is 123 padded with zeros to 16 bytes, the same digits as the trailing ;x;123
        // field of the input.
        c.init(1, new SecretKeySpec("1230000000000000".getBytes(), "AES"));
        assertEquals("ecb", decryptPath(url(HexFormat.of().formatHex(c.doFinal("ecb".getBytes()))) + ";x;123"));
        // Port 0 takes any free port, and the handler answers every path with ../h.
        var server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", e -> { e.sendResponseHeaders(200, 0); e.getResponseBody().write("../h".getBytes()); e.close(); });
        server.start();
        // ../h is resolved against base/p/c: that file's folder is base/p/, one level up is base,
        // so the result is base + h.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/", got = decryptPath(base + "p/c");
        server.stop(0);
        assertEquals(base + "h", got);
        assertThrows(Exception.class, () -> decryptPath("file:///no/such/file"));
    }

    @Test
    public void hashTable() {
        // The element type follows the size: 256 slots give byte[], 65536 give short[] and 131072
        // give int[], all zero-filled.
        assertArrayEquals(new byte[256], (byte[]) createHashTable(256));
        assertArrayEquals(new short[65536], (short[]) createHashTable(65536));
        assertArrayEquals(new int[131072], (int[]) createHashTable(131072));
        // 3 is not a power of two and 1 is below 2^1, so both are rejected with the size appended
        // to the message.
        for (int s : new int[]{3, 1}) t(IllegalArgumentException.class, "must be power of 2 between 2^1 and 2^30: " + s, () -> createHashTable(s));
        Object[] a = {new byte[1], new short[1], new int[1]};
        // Writing -1 and reading it back shows that byte and short tables read unsigned (255,
        // 65535), while int tables keep -1.
        for (Object x : a) setArrayElement(x, 0, -1);
        assertArrayEquals(new int[]{255, 65535, -1}, new int[]{getArrayElement(a[0], 0), getArrayElement(a[1], 0), getArrayElement(a[2], 0)});
        assertArrayEquals(new int[]{1, 6}, new int[]{tableCapacityFor4(1), tableCapacityFor8(3)});
        // Builds by hand the layout findInHashTable reads. For each bucket x & 3, h holds the
        // 1-based index of the newest entry, or 0 if the bucket is empty. n holds each entry's
        // upper bits of x, with the previous head of its bucket in the low two bits.
        Object[] k = {0, 1, 4}, v = {"a", "b", "c"};
        byte[] h = new byte[4];
        int[] n = new int[3];
        for (int i = 0; i < 3; i++) {
            int x = com.bumptech.glide.OoOoOo0O0o0oO0o0.oOo0oO0oO0o0OoOo(k[i]);
            n[i] = (x & ~3) | h[x & 3];
            h[x & 3] = (byte) (i + 1);
        }
        // Results in order: key 2 is absent. Key 0 with value x misses. Key 0 with value a is
        // found at 0, but the identical call then misses, so a hit changes h or n. Key 4 is found
        // at 2 and then also misses.
        assertArrayEquals(new int[]{-1, -1, 0, -1, 2, -1}, new int[]{findInHashTable(2, null, 3, h, n, k, null),
                findInHashTable(0, "x", 3, h, n, k, v), findInHashTable(0, "a", 3, h, n, k, v), findInHashTable(0, "a", 3, h, n, k, v),
                findInHashTable(4, null, 3, h, n, k, null), findInHashTable(4, null, 3, h, n, k, null)});
    }

    @Test
    public void colours() {
        // White blended with opaque black at 0.5 gives 0x7F in each channel: the halfway value
        // 127.5 becomes 127, not 128.
        assertEquals(0xFF7F7F7F, blendColorAlpha(-1, 0xFF000000, 0.5f));
        // Alpha 0x80 scaled by 128 halves to 0x40, and the RGB part is untouched.
        assertEquals(0x40FF0000, scaleAlpha(0x80FF0000, 128));
        // Mid grey 0x808080 already counts as not light, as do opaque black and 0.
        assertTrue(isLightColor(-1) && !isLightColor(0xFF808080) && !isLightColor(0xFF000000) && !isLightColor(0));
        var tv = new android.util.TypedValue();
        tv.data = 7;
        assertEquals(7, resolveTypedValue(C, tv));
        // An attribute present in the theme yields the theme's colour rather than the default 7,
        // whether it is read through a context or through a view.
        assertEquals(0xFF1A1B20, getColorOrDefault(C, android.R.attr.colorForeground, 7));
        assertEquals(0xFF1A1B20, resolveViewColor(new View(C), android.R.attr.textColorPrimary));
        // spanCount is not set in the theme, so the default comes back here, while
        // resolveColorByName throws and names the attribute by its full resource name.
        assertEquals(7, getColorOrDefault(C, com.p2p.R.attr.spanCount, 7));
        t(IllegalArgumentException.class, "n requires a value for the com.qianx7113.android.tw:attr/spanCount attribute to be set in your app theme.",
                () -> resolveColorByName(C, com.p2p.R.attr.spanCount, "n"));
    }

    @Test
    public void spanLookup() {
        // A last argument of 0 gives the extended lookup, which keeps all six values; -1 gives the
        // basic one, which keeps the first five.
        var e = (ExtendedSpanLookup) createSpanLookup(1, 2, 3, 4, 5, 0);
        var b = (BasicSpanLookup) createSpanLookup(1, 2, 3, 4, 5, -1);
        assertEquals("123450 BasicSpanLookup12345", "" + e.itemCount + e.spanCount + e.firstCellRow + e.firstCellCol + e.secondCellRow
                + e.secondCellCol + " " + b.getClass().getSimpleName() + b.itemCount + b.spanCount + b.firstCellRow + b.firstCellCol + b.secondCellRow);
    }

    @Test
    public void checks() {
        Throwable a = null, b = null;
        // Caught by hand because the messages name the calling method, and they are checked
        // together below.
        try { requireNonNullArg(null, "x"); } catch (IllegalArgumentException e) { a = e; }
        try { requireNonNullPtr(null, "y"); } catch (NullPointerException e) { b = e; }
        String me = getClass().getName(), m = "Parameter specified as non-null is null: method " + me + ".checks, parameter ";
        assertEquals(m + "x" + m + "y", a.getMessage() + b.getMessage());
        var npe = NullPointerException.class;
        // The top stack frame of every exception is this test class, so the helpers drop their own
        // frames before throwing.
        for (Throwable e : new Throwable[]{a, b, t(npe, null, () -> throwNpeIfNull(null)),
                t(npe, "m", () -> requireNonNullWithMessage(null, "m")), t(npe, "e must not be null", () -> checkExpressionNotNull(null, "e")),
                t(IllegalStateException.class, "p must not be null", () -> checkNotNull(null, "p")),
                t(errors.UninitializedPropertyException.class, "lateinit property p has not been initialized", () -> throwUninitialized("p"))})
            assertEquals(me, e.getStackTrace()[0].getClassName());
        t(npe, "Argument must not be null", () -> requireNonNullValue(null));
        t(IllegalArgumentException.class, "i", () -> checkArgumentIllegal(false, "i"));
        var d = dialogs.CheckFailedException.class;
        // The general checks throw the app's CheckFailedException rather than a standard exception
        // type.
        t(d, "c", () -> checkArgument(false, "c"));
        t(d, "f", () -> MiscUtils.fail("f"));
        t(d, "Must be true", () -> requireTrue(false));
        t(d, "Must be false", () -> requireFalse(true));
        t(d, "Object must not be null", () -> checkNotNullObject(null));
        t(d, "String must not be empty", () -> requireNonEmpty(""));
        t(d, "s", () -> checkNotEmpty("", "s"));
        // checkNotEmpty rejects null the same way it rejects the empty string.
        t(d, "s", () -> checkNotEmpty(null, "s"));
        assertSame(me, requireNonNullValue(me));
        requireNonNullArg(me, me); requireNonNullPtr(me, me); throwNpeIfNull(me); requireNonNullWithMessage(me, me); checkNotNull(me, me);
        checkExpressionNotNull(me, me); checkArgumentIllegal(true, me); checkArgument(true, me); requireTrue(true); requireFalse(false);
        checkNotNullObject(me); checkNotEmpty(me, me); requireNonEmpty(me);
        // Both helpers compare with equals, so a new String copy matches. Two nulls are equal, but
        // null against a value is not.
        assertTrue(equalsOrBothNull(null, null) && equalsOrBothNull(m, new String(m)) && equalsSafe(null, null) && equalsSafe(m, new String(m)));
        assertFalse(equalsOrBothNull(null, m) || equalsOrBothNull(m, me) || equalsSafe(null, m) || equalsSafe(m, me));
    }

    @Test
    public void binarySearch() {
        int[] i = {1, 3, 5, 99};
        long[] l = {1, 3, 5, 99};
        // Only the first 3 elements are searched, so 99 at index 3 is missed and gives ~3, its
        // insertion point. Likewise 4 gives ~2 and 0 gives ~0.
        assertArrayEquals(new int[]{1, ~2, ~0, ~3, 2, ~1}, new int[]{binarySearchInt(i, 3, 3), binarySearchInt(i, 3, 4),
                binarySearchInt(i, 3, 0), binarySearchInt(i, 3, 99), binarySearchLong(l, 3, 5), binarySearchLong(l, 3, 2)});
    }

    @Test
    public void viewHelpers() {
        var ev = MotionEvent.obtain(0, 0, 0, 0, 0, 0);
        ev.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        // isXGreater is true for (-3, 2) but false for (2, -2), so it does not compare the signed
        // values directly.
        assertTrue(isFromSource(ev, InputDevice.SOURCE_TOUCHSCREEN) && isXGreater(-3, 2));
        assertFalse(isFromSource(ev, InputDevice.SOURCE_MOUSE) || isXGreater(2, -2));
        var root = new android.widget.FrameLayout(C);
        var leaf = new View(C);
        root.addView(leaf);
        assertTrue(isDescendantOf(root, leaf) && !isDescendantOf(root, new View(C)));
        var sb = new StringBuilder();
        // null appends the text null; an object appends its simple class name, then {, then its
        // identity hash in hex.
        appendIdentity(null, sb);
        appendIdentity(sb, sb);
        assertEquals("nullStringBuilder{" + Integer.toHexString(System.identityHashCode(sb)), sb.toString());
    }

    @Test
    public void transformCopiesBytes() {
        byte[] in = {1, 2, 3, 4};
        // The bytes come back equal to the input but in a new array, not the array that was
        // wrapped.
        var out = (byte[]) new MiscUtils().transform(() -> new drawables.AnimatedDrawable(java.nio.ByteBuffer.wrap(in)), null).get();
        assertArrayEquals(in, out);
        assertNotSame(in, out);
    }
}
