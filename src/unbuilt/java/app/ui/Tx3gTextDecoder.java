/*
 * Decodes tx3g timed-text samples into one styled subtitle cue per sample. The constructor reads
 * track-wide defaults for style flags, colour, font family and vertical position from a single 48-
 * or 53-byte initialization block, or falls back to fixed defaults. decode reads a length-prefixed
 * string, applies those defaults as spans over the whole text, then walks the trailing atoms,
 * overriding style and colour for ranges from 'styl' records and the position from 'tbox' when
 * custom positioning is on. Each decode call overwrites the shared buffer's data, limit and
 * position, so calls must not overlap.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.List;

public final class Tx3gTextDecoder extends BaseTextDecoder {
    /**
     * Bit 1 bold, bit 2 italic, bit 4 underline, as tested in applyFontStyles; 0 without valid
     * init data.
     */
    private final int defaultStyleFlags;
    /**
     * Only when true does a 'tbox' atom move the cue; false on the fallback path.
     */
    private final boolean customVerticalPosition;
    /**
     * Fraction of the track height, clamped to 0..0.95; 0.85 when no custom position is set.
     */
    private final float defaultVerticalPosition;
    private final ParsableBytes buffer;
    private final String defaultFontFamily;
    /**
     * -1 on the fallback path, where customVerticalPosition is false, so it is never used as a
     * divisor there.
     */
    private final int trackHeight;
    /**
     * Packed RGBA as read from the init data; -1 on the fallback path, which also matches the
     * comparison value decode passes to applyColor.
     */
    private final int defaultColor;

    public Tx3gTextDecoder(List<byte[]> initializationData) {
        super("Tx3gDecoder");

        this.buffer = new ParsableBytes();

        String str;
        // Any other count or size of blocks takes the fallback path below.
        if (initializationData.size() == 1 && (initializationData.get(0).length == 48 || initializationData.get(0).length == 53)) {
            byte[] initializationBytes = initializationData.get(0);
            this.defaultStyleFlags = initializationBytes[24];
            // Bytes 26 to 29 big-endian; 0xFF,0x00,0x00,0xFF gives 0xFF0000FF, which applyColor
            // treats as RGBA.
            this.defaultColor =
                    ((initializationBytes[26] & 255) << 24) | ((initializationBytes[27] & 255) << 16) | ((initializationBytes[28] & 255) << 8) | (initializationBytes[29] & 255);
            // The font name runs from byte 43 to the end: 5 bytes for a 48-byte block, 10 for 53;
            // any name other than exactly "Serif" maps to sans-serif.
            int fontNameLength = initializationBytes.length - 43;
            str = "Serif".equals(new String(initializationBytes, 43, fontNameLength, CharsetConstants.UTF_8)) ? "serif" : "sans-serif";
            this.defaultFontFamily = str;
            // Byte 25 = 15 gives a height of 300.
            this.trackHeight = initializationBytes[25] * 20;
            this.customVerticalPosition = (initializationBytes[0] & 32) != 0;
            if (this.customVerticalPosition) {
                // Bytes 10 and 11 form an unsigned big-endian offset; 255 over a height of 300
                // gives 0.85.
                float verticalPosition =
                        (float) (((initializationBytes[10] & 255) << 8) | (initializationBytes[11] & 255)) / this.trackHeight;
                this.defaultVerticalPosition = Math.max(0.0f, Math.min(verticalPosition, 0.95f));
                // Returning here keeps the fallback assignments below from running, so each final
                // field is assigned exactly once on either path.
                return;
            } else {
                this.defaultVerticalPosition = 0.85f;
                return;
            }
        }
        this.defaultStyleFlags = 0;
        this.defaultColor = -1;
        this.defaultFontFamily = "sans-serif";
        this.customVerticalPosition = false;
        this.defaultVerticalPosition = 0.85f;
        this.trackHeight = -1;
    }

    @Override
    public final DecodedSubtitle decode(byte[] bytes, int length, boolean reset) throws SubtitleDecoderException {
        float cueVerticalPosition;
        // Bytes past length are ignored, and earlier samples leave no position behind.
        this.buffer.data = bytes;
        this.buffer.limit = length;
        this.buffer.position = 0;
        if (this.buffer.limit - this.buffer.position < 2) {
            throw new SubtitleDecoderException("Unexpected subtitle format.");
        }
        // The prefix counts bytes, not characters, and for UTF-16 includes the two mark bytes.
        int textLength = this.buffer.readUnsignedShort();
        if (textLength > this.buffer.limit - this.buffer.position) {
            throw new SubtitleDecoderException("Unexpected subtitle format.");
        }
        String cueText;
        if (textLength == 0) {
            cueText = "";
        } else {
            // A byte order mark means UTF-16 text, otherwise UTF-8
            if (this.buffer.limit - this.buffer.position >= 2 && ((this.buffer.data[this.buffer.position] & 255) << 8 | (this.buffer.data[this.buffer.position + 1] & 255)) == 65279) {
                cueText = new String(this.buffer.data, this.buffer.position, textLength, CharsetConstants.UTF_16);
                this.buffer.position += textLength;
            } else if (this.buffer.limit - this.buffer.position >= 2 && ((this.buffer.data[this.buffer.position] & 255) << 8 | (this.buffer.data[this.buffer.position + 1] & 255)) == 65534) {
                // Both mark orders pass the same bytes, mark included, to the same UTF-16 charset.
                cueText = new String(this.buffer.data, this.buffer.position, textLength, CharsetConstants.UTF_16);
                this.buffer.position += textLength;
            } else {
                cueText = new String(this.buffer.data, this.buffer.position, textLength, CharsetConstants.UTF_8);
                this.buffer.position += textLength;
            }
        }
        // Empty text returns the shared empty subtitle, and any atoms after it are not parsed.
        if (cueText.isEmpty()) {
            return StaticSubtitle.EMPTY;
        }
        SpannableStringBuilder spannedText = new SpannableStringBuilder(cueText);
        // Comparing the defaults with 0 and -1 means whole-text spans are added only when the
        // track default is not plain style or colour -1.
        applyFontStyles(spannedText, this.defaultStyleFlags, 0, 0, spannedText.length(), 16711680);
        applyColor(spannedText, this.defaultColor, -1, 0, spannedText.length(), 16711680);
        String fontFamily = this.defaultFontFamily;
        int length1 = spannedText.length();
        // fontFamily is always one of the two literals set in the constructor, so comparing by
        // reference matches the interned "sans-serif" literal.
        if (fontFamily != "sans-serif") {
            spannedText.setSpan(new TypefaceSpan(fontFamily), 0, length1, 16711713);
        }
        cueVerticalPosition = this.defaultVerticalPosition;
        // Each atom needs an 8-byte header, size then type; a shorter tail is ignored.
        while (this.buffer.limit - this.buffer.position >= 8) {
            int atomStart = this.buffer.position;
            int atomSize = this.buffer.readInt();
            int atomType = this.buffer.readInt();
            // 'styl' atom: style records for character ranges
            if (atomType == 1937013100) {
                if (this.buffer.limit - this.buffer.position < 2) {
                    throw new SubtitleDecoderException("Unexpected subtitle format.");
                }
                // Each record takes 12 bytes: start, end, two skipped bytes, a style byte, one
                // skipped byte and a 4-byte colour.
                int recordCount = this.buffer.readUnsignedShort();
                int recordIndex = 0;
                while (recordIndex < recordCount) {
                    if (this.buffer.limit - this.buffer.position < 12) {
                        throw new SubtitleDecoderException("Unexpected subtitle format.");
                    }
                    int spanStartPosition = this.buffer.readUnsignedShort();
                    int spanEndPosition = this.buffer.readUnsignedShort();
                    if (this.buffer.position + 2 < 0 || this.buffer.position + 2 > this.buffer.limit) {
                        throw new IllegalArgumentException();
                    }
                    this.buffer.position += 2;
                    int fontStyle = this.buffer.data[this.buffer.position++] & 255;
                    if (this.buffer.position + 1 < 0 || this.buffer.position + 1 > this.buffer.limit) {
                        throw new IllegalArgumentException();
                    }
                    this.buffer.position++;
                    int fontColor = this.buffer.readInt();
                    // Ranges are clamped to the text; end 50 on a 20-character text becomes 20,
                    // and a record with start not below end adds no span.
                    if (spanEndPosition > spannedText.length()) {
                        spanEndPosition = spannedText.length();
                    }
                    if (spanStartPosition < spanEndPosition) {
                        // Record values are compared with the track defaults, so a record
                        // restating them adds no span.
                        applyFontStyles(spannedText, fontStyle, this.defaultStyleFlags, spanStartPosition, spanEndPosition, 0);
                        applyColor(spannedText, fontColor, this.defaultColor, spanStartPosition, spanEndPosition, 0);
                    }
                    recordIndex++;
                }
            // 'tbox' atom: vertical position of the text box
            } else if (atomType == 1952608120 && this.customVerticalPosition) {
                if (this.buffer.limit - this.buffer.position < 2) {
                    throw new SubtitleDecoderException("Unexpected subtitle format.");
                }
                // Reads the first two bytes after the header in the same units as trackHeight; 270
                // over 300 gives 0.9.
                cueVerticalPosition = Math.max(0.0f, Math.min((float) this.buffer.readUnsignedShort() / this.trackHeight, 0.95f));
            }
            // Jumping by the declared size from the atom start skips unknown atoms and unread
            // record bytes; a size reaching past limit throws.
            int nextAtomPosition = atomStart + atomSize;
            if (nextAtomPosition < 0 || nextAtomPosition > this.buffer.limit) {
                throw new IllegalArgumentException();
            }
            this.buffer.position = nextAtomPosition;
        }
        // The cue carries the spanned text and the position chosen above, either the default or
        // the last 'tbox' value.
        SubtitleCue.Builder cueBuilder = new SubtitleCue.Builder();
        cueBuilder.text = spannedText;
        cueBuilder.line = cueVerticalPosition;
        cueBuilder.lineType = 0;
        cueBuilder.lineAnchor = 0;
        return new StaticSubtitle(cueBuilder.build());
    }

    /**
     * Adds spans only when fontStyle differs from the default. Bold and italic merge into one
     * StyleSpan and underline is separate; a style with none of the three bits gets StyleSpan(0)
     * so the range overrides a bolder default. fontStyle 5 gives StyleSpan(1) plus an underline.
     */
    private static void applyFontStyles(SpannableStringBuilder builder, int fontStyle, int defaultFontStyle, int start, int end, int spanPriority) {
        if (fontStyle != defaultFontStyle) {
            // Combines the caller's priority bits with 33.
            int flag = spanPriority | 33;
            boolean bold = (fontStyle & 1) != 0;
            boolean italic = (fontStyle & 2) != 0;
            if (bold) {
                if (italic) {
                    builder.setSpan(new StyleSpan(3), start, end, flag);
                } else {
                    builder.setSpan(new StyleSpan(1), start, end, flag);
                }
            } else if (italic) {
                builder.setSpan(new StyleSpan(2), start, end, flag);
            }
            boolean underline = (fontStyle & 4) != 0;
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, flag);
            }
            if (!underline && !bold && !italic) {
                builder.setSpan(new StyleSpan(0), start, end, flag);
            }
        }
    }

    /**
     * Skips when the colour equals the default; 0xFF0000FF becomes 0xFFFF0000, and the unsigned
     * shift keeps the top byte from filling with sign bits.
     */
    private static void applyColor(SpannableStringBuilder builder, int color, int defaultColor, int start, int end, int spanPriority) {
        if (color != defaultColor) {
            // RGBA to ARGB
            builder.setSpan(new ForegroundColorSpan(((color & 255) << 24) | (color >>> 8)), start, end, spanPriority | 33);
        }
    }
}
