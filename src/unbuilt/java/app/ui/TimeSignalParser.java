/*
 * Decodes one binary splice section per call into a MetadataGroup. decode rebuilds the shared
 * timestamp adjuster only when the buffer's offset changes, points a bit reader and a byte reader
 * at the same backing array, reads the fixed header with the bit reader, then moves the byte
 * reader past it and switches on the command type byte. Types 0, 255, 4, 5 and 6 produce a
 * NullMessage, PrivateMessage, SpliceScheduleMessage, SpliceInsertMessage or TimeSignalMessage;
 * any other type yields an empty group. Readers and adjuster are instance state, so one instance
 * must not decode two buffers at once.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimeSignalParser extends BufferMetadataDecoder {
    private final BitParser bitReader = new BitParser();
    private final ByteParser byteReader = new ByteParser();
    /**
     * Kept across decode calls so successive buffers with the same offset share one adjuster; it
     * is null until the first decode.
     */
    private TimeAdjuster timestampAdjuster;

    @Override
    public final MetadataGroup decode(MetadataBuffer metadataBuffer, ByteBuffer byteBuffer) {
        TimeAdjuster currentAdjuster = this.timestampAdjuster;
        // A new adjuster is built on the first call or whenever the buffer's offset differs from
        // the current adjuster's; otherwise the existing one is reused.
        if (currentAdjuster == null || metadataBuffer.offsetUs != currentAdjuster.getOffsetUs()) {
            this.timestampAdjuster = new TimeAdjuster(metadataBuffer.sampleTimeUs);
            this.timestampAdjuster.adjustSampleTime(metadataBuffer.sampleTimeUs - metadataBuffer.offsetUs);
        }
        ByteParser byteParser = this.byteReader;
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        // Both readers are rewound to index 0 of the buffer's backing array and bounded by its
        // limit; the bit reader parses the header and the byte reader everything after it.
        byteParser.data = array;
        byteParser.limit = limit;
        byteParser.position = 0;
        this.bitReader.data = array;
        this.bitReader.byteOffset = 0;
        this.bitReader.bitOffset = 0;
        this.bitReader.byteLimit = limit;
        this.bitReader.skipBits(39);
        // ptsAdjustment is 33 bits: one high bit shifted up to bit 32 plus 32 low bits masked as
        // unsigned, so bits 1 and 0xFFFFFFFF give 0x1FFFFFFFF.
        long ptsAdjustment = ((long) this.bitReader.readBits(1) << 32) | (this.bitReader.readBits(32) & 0xFFFFFFFFL);
        this.bitReader.skipBits(20);
        int sectionLength = this.bitReader.readBits(12);
        int commandType = this.bitReader.readBits(8);
        // Align the byte reader with the bits consumed above.
        int headerEnd = this.byteReader.position + 14;
        // The 14 bytes match the 39 + 33 + 20 + 12 + 8 = 112 header bits read above; since
        // position starts at 0, a buffer whose limit is under 14 throws IllegalArgumentException
        // here.
        if (headerEnd < 0 || headerEnd > this.byteReader.limit) {
            throw new IllegalArgumentException();
        }
        this.byteReader.position = headerEnd;
        SpliceMessage message = null;
        // The nested checks dispatch on commandType; an unmatched value leaves message null, which
        // becomes an empty MetadataGroup at the end.
        if (commandType != 0) {
            if (commandType != 255) {
                if (commandType != 4) {
                    if (commandType != 5) {
                        if (commandType == 6) {
                            // A time signal carries a single splice time, stored both raw and
                            // passed through the adjuster.
                            long spliceTime = TimeSignalMessage.readSpliceTime(this.byteReader, ptsAdjustment);
                            message = new TimeSignalMessage(spliceTime, this.timestampAdjuster.adjustTime(spliceTime));
                        }
                    } else {
                        long eventId = this.byteReader.readUnsignedInt();
                        // Only the top bit of this byte is used; when it is set, none of the
                        // remaining event fields are read and they keep the defaults below.
                        boolean cancelIndicator = (this.byteReader.data[this.byteReader.position++] & 0x80) != 0;
                        boolean outOfNetwork = false;
                        boolean programSplice = false;
                        boolean spliceImmediate = false;
                        // Both times keep -9223372036854775807 when the section gives no value for
                        // them, and adjustTime then receives that same value.
                        long spliceTime = -9223372036854775807L;
                        long breakDurationUs = -9223372036854775807L;
                        List<SpliceInsertMessage.Component> components = Collections.emptyList();
                        boolean autoReturn = false;
                        int uniqueProgramId = 0;
                        int availNum = 0;
                        int availsExpected = 0;
                        if (!cancelIndicator) {
                            byte spliceFlags = this.byteReader.data[this.byteReader.position++];
                            outOfNetwork = (spliceFlags & 0x80) != 0;
                            programSplice = (spliceFlags & 0x40) != 0;
                            boolean durationFlag = (spliceFlags & 0x20) != 0;
                            spliceImmediate = (spliceFlags & 0x10) != 0;
                            // The single splice time is read only for a program splice that is not
                            // immediate; a non-program splice reads per-component times instead.
                            if (programSplice && !spliceImmediate) {
                                spliceTime = TimeSignalMessage.readSpliceTime(this.byteReader, ptsAdjustment);
                            }
                            if (!programSplice) {
                                // One unsigned byte gives the component count, so there are at
                                // most 255 components; each reads a tag byte and, unless
                                // spliceImmediate is set, its own splice time.
                                int componentCount = this.byteReader.data[this.byteReader.position++] & 0xff;
                                components = new ArrayList<>(componentCount);
                                for (int index = 0; index < componentCount; index++) {
                                    int componentTag = this.byteReader.data[this.byteReader.position++] & 0xff;
                                    long componentSpliceTime = -9223372036854775807L;
                                    if (!spliceImmediate) {
                                        componentSpliceTime = TimeSignalMessage.readSpliceTime(this.byteReader, ptsAdjustment);
                                    }
                                    components.add(new SpliceInsertMessage.Component(componentTag, componentSpliceTime, this.timestampAdjuster.adjustTime(componentSpliceTime), (byte) 0));
                                }
                            }
                            if (durationFlag) {
                                long firstByte = this.byteReader.data[this.byteReader.position++] & 0xff;
                                autoReturn = (firstByte & 0x80L) != 0L;
                                // The break duration is 33 bits, one from the low bit of firstByte
                                // and 32 from the next int, scaled by 1000/90; a first byte of
                                // 0x00 and an int of 90000 give 1,000,000, while a first byte of
                                // 0x80 only sets autoReturn.
                                breakDurationUs = ((firstByte & 1L) << 32 | this.byteReader.readUnsignedInt()) * 1000L / 90L;
                            }
                            // These three fields are read for every non-cancelled insert whatever
                            // the flags: two bytes of program id, then one byte each for availNum
                            // and availsExpected.
                            uniqueProgramId = this.byteReader.readUnsignedShort();
                            availNum = this.byteReader.data[this.byteReader.position++] & 0xff;
                            availsExpected = this.byteReader.data[this.byteReader.position++] & 0xff;
                        }
                        // The adjusted splice time is computed even when spliceTime still holds
                        // its placeholder.
                        message = new SpliceInsertMessage(eventId, cancelIndicator, outOfNetwork, programSplice, spliceImmediate, spliceTime, this.timestampAdjuster.adjustTime(spliceTime), components, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected);
                    }
                } else {
                    // The schedule form repeats an insert-like event layout up to 255 times after
                    // one count byte, but has no immediate flag and uses raw four-byte times that
                    // never pass through the timestamp adjuster.
                    int eventCount = this.byteReader.data[this.byteReader.position++] & 0xff;
                    ArrayList<SpliceScheduleMessage.Event> events = new ArrayList<>(eventCount);
                    for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                        long eventId = this.byteReader.readUnsignedInt();
                        boolean cancelIndicator = (this.byteReader.data[this.byteReader.position++] & 0x80) != 0;
                        ArrayList<SpliceScheduleMessage.Component> components = new ArrayList<>();
                        long utcSpliceTime = -9223372036854775807L;
                        long breakDurationUs = -9223372036854775807L;
                        boolean outOfNetwork = false;
                        boolean programSplice = false;
                        boolean autoReturn = false;
                        int uniqueProgramId = 0;
                        int availNum = 0;
                        int availsExpected = 0;
                        if (!cancelIndicator) {
                            byte spliceFlags = this.byteReader.data[this.byteReader.position++];
                            outOfNetwork = (spliceFlags & 0x80) != 0;
                            programSplice = (spliceFlags & 0x40) != 0;
                            boolean durationFlag = (spliceFlags & 0x20) != 0;
                            if (programSplice) {
                                // Unlike the insert command, this time is a plain unsigned 32-bit
                                // value read straight from the buffer.
                                utcSpliceTime = this.byteReader.readUnsignedInt();
                            }
                            if (!programSplice) {
                                int componentCount = this.byteReader.data[this.byteReader.position++] & 0xff;
                                components = new ArrayList<>(componentCount);
                                for (int index = 0; index < componentCount; index++) {
                                    int componentTag = this.byteReader.data[this.byteReader.position++] & 0xff;
                                    long componentUtcSpliceTime = this.byteReader.readUnsignedInt();
                                    components.add(new SpliceScheduleMessage.Component(componentTag, componentUtcSpliceTime, (byte) 0));
                                }
                            }
                            if (durationFlag) {
                                long firstByte = this.byteReader.data[this.byteReader.position++] & 0xff;
                                autoReturn = (firstByte & 0x80L) != 0L;
                                breakDurationUs = ((firstByte & 1L) << 32 | this.byteReader.readUnsignedInt()) * 1000L / 90L;
                            }
                            uniqueProgramId = this.byteReader.readUnsignedShort();
                            availNum = this.byteReader.data[this.byteReader.position++] & 0xff;
                            availsExpected = this.byteReader.data[this.byteReader.position++] & 0xff;
                        }
                        events.add(new SpliceScheduleMessage.Event(eventId, cancelIndicator, outOfNetwork, programSplice, components, utcSpliceTime, autoReturn, breakDurationUs, uniqueProgramId, availNum, availsExpected));
                    }
                    message = new SpliceScheduleMessage(events);
                }
            } else {
                // For this type the identifier takes four bytes and the rest of the section length
                // is copied as an opaque payload; a section length of 20 copies 16 bytes, while a
                // length under 4 or one reaching past the buffer's limit throws
                // IllegalArgumentException.
                long identifier = this.byteReader.readUnsignedInt();
                int commandLength = sectionLength - 4;
                if (commandLength < 0 || commandLength > this.byteReader.limit - this.byteReader.position) {
                    throw new IllegalArgumentException();
                }
                byte[] commandBytes = new byte[commandLength];
                System.arraycopy(this.byteReader.data, this.byteReader.position, commandBytes, 0, commandLength);
                this.byteReader.position += commandLength;
                // ptsAdjustment is stored alongside the raw bytes rather than applied to them.
                message = new PrivateMessage(identifier, commandBytes, ptsAdjustment);
            }
        } else {
            message = new NullMessage();
        }
        // Wraps the single message in a one-entry group, or returns an empty group for unsupported
        // command types.
        return message == null ? new MetadataGroup() : new MetadataGroup(new MetadataGroup.Entry[]{message});
    }
}
