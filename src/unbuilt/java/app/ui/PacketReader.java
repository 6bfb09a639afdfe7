/*
 * Reassembles packets from paged input in which each page header lists segment sizes, and a
 * segment shorter than 255 bytes ends a packet. readPacket reads headers through PageHeader and
 * appends segment bytes to the shared packetData buffer. It tracks its place with segmentIndex.
 * sumSegmentSizes sets segmentsConsumed as a side effect, and readPacket reads that value right
 * after each call.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

final class PacketReader {
    /**
     * Index of the next unread segment in the current page, or -1 when the next page header must
     * be read first.
     */
    int segmentIndex;
    boolean packetComplete;
    final ByteReader packetData;
    private int segmentsConsumed;
    final PageHeader pageHeader;

    public final boolean readPacket(MediaInput input) throws IOException {
        if (input == null) {
            throw new IllegalStateException();
        }
        // The previous call left a complete packet in the buffer, so the buffer is emptied before
        // the next packet is gathered.
        if (this.packetComplete) {
            this.packetComplete = false;
            ByteReader reader = this.packetData;
            reader.data = reader.data.length < 0 ? new byte[0] : reader.data;
            reader.limit = 0;
            reader.position = 0;
        }
        while (!this.packetComplete) {
            int startIndex = this.segmentIndex;
            if (startIndex < 0) {
                if (!this.pageHeader.skipToNextPage(input, -1L) || !this.pageHeader.populate(input, true)) {
                    return false;
                }
                PageHeader header = this.pageHeader;
                int bytesToSkip = header.headerSize;
                // A continued packet with nothing buffered yet is skipped
                if ((header.pageFlags & 1) == 1 && this.packetData.limit == 0) {
                    // Skips the continued packet's leading segments together with the header, then
                    // resumes at the first segment after them.
                    bytesToSkip += sumSegmentSizes(0);
                    startIndex = this.segmentsConsumed;
                } else {
                    startIndex = 0;
                }
                input.skip(bytesToSkip);
                this.segmentIndex = startIndex;
            }
            int packetSize = sumSegmentSizes(startIndex);
            // Points just past the segments summed by the call above.
            int nextIndex = this.segmentIndex + this.segmentsConsumed;
            if (packetSize > 0) {
                ByteReader reader = this.packetData;
                int requiredLength = reader.limit + packetSize;
                if (requiredLength > reader.data.length) {
                    // The buffer grows to exactly the length needed when a packet is longer than
                    // its current capacity.
                    reader.data = Arrays.copyOf(reader.data, requiredLength);
                }
                input.readFully(this.packetData.data, this.packetData.limit, packetSize);
                ByteReader filled = this.packetData;
                int newLimit = filled.limit + packetSize;
                if (newLimit < 0 || newLimit > filled.data.length) {
                    throw new IllegalArgumentException();
                }
                filled.limit = newLimit;
                // A last segment of exactly 255 bytes means the packet continues, in the next page
                // if this one is used up. For example, sizes 255, 255, 10 give a 520-byte packet
                // that is complete after three segments.
                this.packetComplete = this.pageHeader.segmentSizes[nextIndex + -1] != 255;
            }
            // Reaching the segment count marks the page as used up, so the next pass reads a new
            // header.
            if (nextIndex == this.pageHeader.segmentCount) {
                nextIndex = -1;
            }
            this.segmentIndex = nextIndex;
        }
        return true;
    }

    // Adds up segment sizes from startIndex until a segment shorter than 255 ends the packet
    private int sumSegmentSizes(int startIndex) {
        int segmentSize = 0;
        this.segmentsConsumed = 0;
        int total = 0;
        while (true) {
            int consumed = this.segmentsConsumed;
            // Stops at the end of the page even when the last segment was 255, which leaves the
            // packet open.
            if (startIndex + consumed >= this.pageHeader.segmentCount) {
                break;
            }
            int[] sizes = this.pageHeader.segmentSizes;
            this.segmentsConsumed = consumed + 1;
            segmentSize = sizes[consumed + startIndex];
            total += segmentSize;
            if (segmentSize != 255) {
                break;
            }
        }
        return total;
    }

    PacketReader() {
        PageHeader header = new PageHeader();
        this.pageHeader = header;
        // 255 segments of at most 255 bytes each
        this.packetData = new ByteReader(new byte[65025], 0);
        // The value -1 makes the first readPacket call read a page header before it reads any
        // segments.
        this.segmentIndex = -1;
    }
}
