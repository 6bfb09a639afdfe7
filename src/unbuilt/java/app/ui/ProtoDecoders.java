/*
 * Each reader takes a start offset and returns the offset just past what it consumed. Decoded
 * values come back through the shared DecodeRegisters fields intValue, longValue and objectValue,
 * so a caller must read them right after a call, before the next call overwrites them.
 * readVarint32 decodes one-byte values inline and hands longer ones to readVarint32Slow. The
 * length-delimited, packed, repeated and message readers are built on these varint readers. Bad
 * lengths, tags or bounds throw zzew exceptions.
 */
package app.ui;

import com.google.android.gms.internal.auth.zzew;
import java.util.List;

/**
 * Decoders for protobuf wire-format values stored in a byte array.
 */
final class ProtoDecoders {
    /**
     * Reads a run of unpacked repeated int32 values, where the caller has already consumed the
     * first tag. The first value is read at pos. Each following tag is then peeked into y, and the
     * value after it is read only if that tag equals tag. On a different tag, or at limit, the
     * method returns the offset of that unread tag so the caller can dispatch it.
     */
    static int readRepeatedVarints(int tag, byte[] data, int pos, int limit, ProtoList<?> target, DecodeRegisters helper) {
        IntList list = (IntList) target;
        pos = readVarint32(data, pos, helper);
        list.addInt(helper.intValue);
        while (pos < limit) {
            int y = readVarint32(data, pos, helper);
            if (tag != helper.intValue) {
                break;
            }
            pos = readVarint32(data, y, helper);
            list.addInt(helper.intValue);
        }
        return pos;
    }

    /**
     * Reads a varint byte count, then passes that many bytes to StringDecoder.decode. A zero count
     * yields the empty string without decoding, and a negative count, from a corrupt or overflowed
     * length varint, throws.
     */
    static int readString(byte[] data, int pos, DecodeRegisters helper) throws zzew {
        pos = readVarint32(data, pos, helper);
        int length = helper.intValue;
        if (length >= 0) {
            if (length == 0) {
                helper.objectValue = "";
                return pos;
            } else {
                helper.objectValue = StringDecoder.decode(data, pos, length);
                return pos + length;
            }
        } else {
            throw zzew.IconCompatParcelizer();
        }
    }

    /**
     * Assembles eight bytes in little-endian order. Each byte is masked with 255 so that sign
     * extension of a negative byte cannot set high bits; for example, FF followed by seven zero
     * bytes gives 255, not -1.
     */
    static long readFixed64(byte[] b, int pos) {
        return (((long) b[pos]) & 255L)
                | ((((long) b[pos + 1]) & 255L) << 8)
                | ((((long) b[pos + 2]) & 255L) << 16)
                | ((((long) b[pos + 3]) & 255L) << 24)
                | ((((long) b[pos + 4]) & 255L) << 32)
                | ((((long) b[pos + 5]) & 255L) << 40)
                | ((((long) b[pos + 6]) & 255L) << 48)
                | ((((long) b[pos + 7]) & 255L) << 56);
    }

    /**
     * Decodes one field, whose tag has already been read, into target under its full tag, and
     * returns the offset after the field. A field number of 0 is rejected; for example, tag 0x02
     * gives tag >>> 3 == 0.
     */
    static int readField(int tag, byte[] data, int pos, int end, FieldSet target, DecodeRegisters helper) throws zzew {
        if (tag >>> 3 != 0) {
            // The low three bits of the tag hold the wire type.
            switch(tag & 7) {
                case 0:
                    pos = readVarint64(data, pos, helper);
                    target.storeField(tag, Long.valueOf(helper.longValue));
                    return pos;
                case 1:
                    // readFixed64 returns no offset, so the position is advanced by 8 here.
                    target.storeField(tag, Long.valueOf(readFixed64(data, pos)));
                    pos += 8;
                    return pos;
                case 2:
                    pos = readVarint32(data, pos, helper);
                    int length = helper.intValue;
                    if (length < 0) {
                        throw zzew.IconCompatParcelizer();
                    } else if (length <= data.length - pos) {
                        Object obj;
                        if (length == 0) {
                            obj = ByteData.EMPTY;
                        } else {
                            obj = ByteData.copyFrom(data, pos, length);
                        }
                        target.storeField(tag, obj);
                        pos += length;
                        return pos;
                    } else {
                        throw zzew.RemoteActionCompatParcelizer();
                    }
                case 3:
                    // Group: read nested fields until the matching end-group tag.
                    int endtag = (tag & -8) | 4;
                    FieldSet group = FieldSet.newInstance();
                    // y starts at 0, which never equals an end tag, so an empty range fails the
                    // check below.
                    int y = 0;
                    while (pos < end) {
                        pos = readVarint32(data, pos, helper);
                        y = helper.intValue;
                        if (y == endtag) {
                            break;
                        }
                        // Nested fields are parsed recursively, so each inner group looks for its
                        // own end tag.
                        pos = readField(y, data, pos, end, group, helper);
                    }
                    // Throws if reading ran past end, or if the loop reached end without seeing
                    // the end tag.
                    if (pos > end || y != endtag) {
                        throw zzew.read();
                    }
                    target.storeField(tag, group);
                    return pos;
                case 5:
                    target.storeField(tag, Integer.valueOf(readFixed32(data, pos)));
                    pos += 4;
                    return pos;
                // Wire types 4, 6 and 7 land here; an end-group tag is consumed only by the group
                // loop above.
                default:
                    throw zzew.AudioAttributesCompatParcelizer();
            }
        } else {
            throw zzew.AudioAttributesCompatParcelizer();
        }
    }

    /**
     * Reads a length-prefixed embedded message. The first length byte is checked inline, and only
     * multi-byte lengths go through readVarint32Slow. The message is merged by schema within pos
     * to pos + length, frozen with makeImmutable and stored in objectValue. The returned offset is
     * always the end of that length.
     */
    static int readMessage(Schema schema, byte[] data, int pos, int end, DecodeRegisters helper) throws zzew {
        int length = data[pos];
        pos = pos + 1;
        // A negative byte has its continuation bit set; for example, 0xAC (-84) followed by 0x02
        // gives 44 | 2 << 7 = 300.
        if (length < 0) {
            pos = readVarint32Slow(length, data, pos, helper);
            length = helper.intValue;
        }
        // The length must fit before the caller's end, not just the array end, so a nested message
        // cannot read past its parent.
        if (length >= 0 && length <= end - pos) {
            Object result = schema.newInstance();
            end = pos + length;
            schema.mergeFrom(result, data, pos, end, helper);
            schema.makeImmutable(result);
            helper.objectValue = result;
            return end;
        }
        throw zzew.RemoteActionCompatParcelizer();
    }

    /**
     * Little-endian four-byte read, so bytes 78 56 34 12 give 0x12345678; the high bit of the last
     * byte becomes the int's sign bit.
     */
    static int readFixed32(byte[] b, int pos) {
        return
                (b[pos] & 0xFF)
                        | ((b[pos + 1] & 0xFF) << 8)
                        | ((b[pos + 2] & 0xFF) << 16)
                        | ((b[pos + 3] & 0xFF) << 24);
    }

    /**
     * Reads a packed repeated int32 field: a varint byte length, then varints back to back until
     * that many bytes are used. For example, length 3 followed by 01 96 01 adds 1 and 150. If the
     * last varint straddles the limit, pos ends past it and the call throws.
     */
    static int readPackedVarints(byte[] data, int pos, ProtoList<?> target, DecodeRegisters helper) throws zzew {
        IntList list = (IntList) target;
        pos = readVarint32(data, pos, helper);
        int limit = helper.intValue + pos;
        while (pos < limit) {
            pos = readVarint32(data, pos, helper);
            list.addInt(helper.intValue);
        }
        if (pos == limit) {
            return pos;
        }
        throw zzew.RemoteActionCompatParcelizer();
    }

    /**
     * Like readString, but decodes through the String constructor with ProtoInternal.CHARSET,
     * which throws IndexOutOfBoundsException if pos + length exceeds the array.
     */
    static int readCharsetString(byte[] data, int pos, DecodeRegisters helper) throws zzew {
        pos = readVarint32(data, pos, helper);
        int length = helper.intValue;
        if (length < 0) {
            throw zzew.IconCompatParcelizer();
        } else if (length == 0) {
            helper.objectValue = "";
            return pos;
        } else {
            helper.objectValue = new String(data, pos, length, ProtoInternal.CHARSET);
            return pos + length;
        }
    }

    /**
     * Each byte carries seven payload bits, least significant group first, and a byte with a clear
     * high bit ends the value. For example, 0x96 0x01 gives 0x16 | 1 << 7 = 150 and returns pos +
     * 2.
     */
    static int readVarint64(byte[] data, int pos, DecodeRegisters helper) {
        int p = pos + 1;
        // data[pos] is sign-extended to long, so the 0x7f masks below strip both the continuation
        // bit and the extension.
        long x = data[pos];
        if (x >= 0) {
            helper.longValue = x;
            return p;
        } else {
            pos = p + 1;
            long y = data[p];
            x = (x & 0x7f);
            x |= (y & 0x7f) << 7;
            for (int shift = 14; y < 0; shift += 7) {
                y = data[pos];
                pos = pos + 1;
                x |= (y & 0x7f) << shift;
            }
            helper.longValue = x;
            return pos;
        }
    }

    /**
     * Continues a varint whose already-read first byte, firstByte, was negative. Steps for bytes
     * two to five are unrolled, and a byte with a clear high bit is ORed in without masking. Only
     * the low 32 bits are kept.
     */
    static int readVarint32Slow(int firstByte, byte[] data, int pos, DecodeRegisters helper) {
        int result = firstByte & 0x7f;
        int b = data[pos];
        pos = pos + 1;
        if (b >= 0) {
            helper.intValue = result | (b << 7);
            return pos;
        } else {
            result |= (b & 0x7f) << 7;
            b = data[pos];
            pos = pos + 1;
            if (b >= 0) {
                helper.intValue = result | (b << 14);
                return pos;
            } else {
                result |= (b & 0x7f) << 14;
                b = data[pos];
                pos = pos + 1;
                if (b >= 0) {
                    helper.intValue = result | (b << 21);
                    return pos;
                } else {
                    result |= (b & 0x7f) << 21;
                    b = data[pos];
                    pos = pos + 1;
                    if (b >= 0) {
                        helper.intValue = result | (b << 28);
                        return pos;
                    }
                    // For the fifth byte, a shift of 28 keeps only its low four bits; the rest
                    // fall outside the int.
                    result |= (b & 0x7f) << 28;
                    // Skip the remaining bytes of an over-long varint.
                    while (true) {
                        // Negative int32 values are written as ten-byte varints, so up to five
                        // more bytes are consumed here to leave pos after the whole value.
                        b = data[pos];
                        pos = pos + 1;
                        if (b >= 0) {
                            helper.intValue = result;
                            return pos;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads a length-prefixed byte field into objectValue, using the same overflow-free bound as
     * readField. A negative length and a length past the array end throw different zzew
     * exceptions.
     */
    static int readBytes(byte[] data, int pos, DecodeRegisters helper) throws zzew {
        pos = readVarint32(data, pos, helper);
        int length = helper.intValue;
        if (length >= 0) {
            if (length <= data.length - pos) {
                if (length == 0) {
                    helper.objectValue = ByteData.EMPTY;
                    return pos;
                } else {
                    helper.objectValue = ByteData.copyFrom(data, pos, length);
                    return pos + length;
                }
            } else {
                throw zzew.RemoteActionCompatParcelizer();
            }
        } else {
            throw zzew.IconCompatParcelizer();
        }
    }

    /**
     * Uses the same run-reading scheme as readRepeatedVarints, but for embedded messages added to
     * target as a List. A different tag, or reaching end, stops the run and returns that tag's
     * offset unread.
     */
    static int readRepeatedMessage(Schema<?> schema, int tag, byte[] data, int pos, int end, ProtoList<?> target, DecodeRegisters helper) throws zzew {
        pos = readMessage(schema, data, pos, end, helper);
        List list = (List) target;
        list.add(helper.objectValue);
        while (pos < end) {
            int y = readVarint32(data, pos, helper);
            if (tag != helper.intValue) {
                break;
            }
            pos = readMessage(schema, data, y, end, helper);
            list.add(helper.objectValue);
        }
        return pos;
    }

    /**
     * mergeGroup reads fields until the endGroup tag within limit, and its stopping offset is
     * returned as is. schema must be a MessageSchema or the cast throws.
     */
    static int readGroup(Schema schema, byte[] data, int pos, int limit, int endGroup, DecodeRegisters helper) {
        MessageSchema messageSchema = (MessageSchema) schema;
        Object result = messageSchema.newInstance();
        pos = messageSchema.mergeGroup(result, data, pos, limit, endGroup, helper);
        messageSchema.makeImmutable(result);
        helper.objectValue = result;
        return pos;
    }

    /**
     * Handles single-byte values 0 to 127 directly. A byte with the high bit set is negative as a
     * Java byte and sends the rest to readVarint32Slow.
     */
    static int readVarint32(byte[] data, int pos, DecodeRegisters helper) {
        int x = data[pos];
        pos = pos + 1;
        if (x >= 0) {
            helper.intValue = x;
            return pos;
        } else {
            return readVarint32Slow(x, data, pos, helper);
        }
    }
}
