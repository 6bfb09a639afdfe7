/*
 * Encodes a string to bytes in the named charset. A null name throws an IllegalArgumentException
 * whose message reads Charset may not be null, and an empty name throws one whose message reads
 * Charset may not be empty.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import app.ui.alt;

public final class StringEncoder {
    public static byte[] encode(String input, String charset) {
        alt.IconCompatParcelizer(input, "Input");
        if (charset == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Charset");
            sb.append(" may not be ");
            sb.append("null");
            throw new IllegalArgumentException(sb.toString());
        } else if (charset == null || charset.length() == 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Charset");
            sb2.append(" may not be ");
            sb2.append("empty");
            throw new IllegalArgumentException(sb2.toString());
        } else {
            try {
                return input.getBytes(charset);
            } catch (UnsupportedEncodingException e) {
                // An unsupported name does not fail; the string is encoded with the platform
                // default charset instead.
                return input.getBytes();
            }
        }
    }
}
