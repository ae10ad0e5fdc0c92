/*
 * Turns hex text into bytes, two characters per byte.
 */
package paths;

public final class HexCodec {

    public static byte[] decode(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        // An odd-length input drops its last character.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        return bytes;
    }
}
