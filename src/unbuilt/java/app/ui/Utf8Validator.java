package app.ui;

import com.google.android.gms.internal.auth.zzew;

/** Decodes UTF-8 byte sequences into UTF-16 chars, rejecting malformed input. */
final class StringQuoteUtil {
    /** Writes a four-byte sequence as a surrogate pair. */
    static void handleFourBytes(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos)
            throws zzew {
        // Any failing check rejects the whole four-byte sequence; nothing is written to resultArr
        // before the checks pass.
        if (checkNeedsQuotes(byte2) || (byte1 << 28) + (byte2 + 112) >> 30 != 0 || checkNeedsQuotes(byte3)
                || checkNeedsQuotes(byte4)) {
            throw zzew.write();
        }
        // Three payload bits come from the lead byte and six from each continuation byte. The
        // result can exceed 0xFFFF, so it is split into two chars below.
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
        resultArr[resultPos + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    /** Writes a three-byte sequence, rejecting overlong forms and surrogates. */
    static void handleThreeBytes(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws zzew {
        // Lead byte -32 (0xE0) with a second byte under 0xA0 is overlong. Lead byte -19 (0xED)
        // with a second byte of 0xA0 or more would encode a surrogate.
        if (checkNeedsQuotes(byte2)
                || (byte1 == -32 && byte2 < -96)
                || (byte1 == -19 && byte2 >= -96)
                || checkNeedsQuotes(byte3)) {
            throw zzew.write();
        }
        resultArr[resultPos] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
    }

    /** Writes a two-byte sequence, rejecting overlong forms. */
    static void handleTwoBytes(byte byte1, byte byte2, char[] resultArr, int resultPos) throws zzew {
        // Lead bytes below -62 (0xC0, 0xC1) could only encode values under 0x80, which is an
        // overlong form.
        if (byte1 < -62 || checkNeedsQuotes(byte2)) {
            throw zzew.write();
        }
        // Example: bytes 0xC3 0xA9 give (3 << 6) | 0x29 = 0xE9.
        resultArr[resultPos] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    /** True when the byte is not a continuation byte. */
    static boolean checkNeedsQuotes(byte value) {
        return value > -65;
    }

    static boolean isOneByte(byte value) {
        return value >= 0;
    }
}
