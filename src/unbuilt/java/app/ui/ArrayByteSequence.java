/*
 * Represents a byte sequence backed by one whole byte array, offering direct reads, hashing, UTF-8
 * checking, string decoding and substring views. Substrings hand the same array to
 * SubArrayByteSequence. Equality checks sizes and cached hashes before it scans bytes.
 */
package app.ui;

import java.nio.charset.Charset;

class ArrayByteSequence extends LeafByteSequence {
    /**
     * Backing array whose length is the sequence size; the constructor stores the caller's array
     * as given.
     */
    protected final byte[] bytes;

    @Override
    protected final int partialHash(int hash, int offset, int length) {
        return HashUtil.partialHash(hash, this.bytes, 0, length);
    }

    @Override
    protected final String toStringInternal(Charset charset) {
        byte[] data = this.bytes;
        int length = size();
        return new String(data, 0, length, charset);
    }

    @Override
    byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override // app.ui.ByteSequence
    public final ByteSequence substring(int begin, int end) {
        // The length that checkRange returns decides the result: a zero length gives the shared
        // EMPTY instance instead of a new view.
        int length = ByteSequence.checkRange(begin, end, size());
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        byte[] data = this.bytes;
        return new SubArrayByteSequence(data, begin, length);
    }

    @Override // app.ui.ByteSequence
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // A ByteSequence of another kind is asked to compare itself against this one, so its own
        // equals decides the result.
        if (!(obj instanceof ArrayByteSequence)) {
            return obj.equals(this);
        }
        ArrayByteSequence other = (ArrayByteSequence) obj;
        int thisHash = cachedHash();
        int otherHash = other.cachedHash();
        // A cached hash of zero counts as not yet computed, so hashes rule out equality only when
        // both are nonzero and differ.
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        int size = size();
        if (size <= other.size()) {
            if (size <= other.size()) {
                byte[] thisBytes = this.bytes;
                byte[] otherBytes = other.bytes;
                other.offsetIntoBytes();
                int thisIndex = 0;
                int otherIndex = 0;
                // Both arrays are walked from index zero, and the walk stops at the first byte
                // that differs; the sizes are already known to be equal here.
                while (thisIndex < size) {
                    byte thisByte = thisBytes[thisIndex];
                    byte otherByte = otherBytes[otherIndex];
                    if (thisByte == otherByte) {
                        thisIndex++;
                        otherIndex++;
                    } else {
                        return false;
                    }
                }
                return true;
            }
            throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + other.size());
        }
        int ownSize = size();
        throw new IllegalArgumentException("Length too large: " + size + ownSize);
    }

    @Override // app.ui.ByteSequence
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override // app.ui.ByteSequence
    public final boolean isValidUtf8() {
        return Utf8Validator.isValid(this.bytes, 0, size());
    }

    @Override // app.ui.ByteSequence
    public int size() {
        return this.bytes.length;
    }

    protected int offsetIntoBytes() {
        return 0;
    }

    /**
     * Calling data.getClass() makes a null array fail at construction with a NullPointerException
     * rather than on first use.
     */
    ArrayByteSequence(byte[] data) {
        data.getClass();
        this.bytes = data;
    }
}
