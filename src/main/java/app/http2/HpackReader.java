/*
 * Decodes HPACK header data: it reads prefix-coded integers and literal strings, optionally
 * Huffman-coded, from a buffered source, and it keeps a size-limited dynamic table of headers. The
 * table array fills from the back toward the front, and nextEntryIndex marks the next free slot,
 * so the newest entry sits just after it and the oldest at the end. Inserts evict entries through
 * evictEntries and grow the array when it is full. Lookups check the static HeaderTable first and
 * then this table.
 */
package app.http2;

import bi.BufferedByteSource;
import bi.ImmutableBytes;
import t6.TreeNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackReader {
    public final ArrayList<Header> headerList = new ArrayList<>();
    public Header[] dynamicTable = new Header[8];
    public int nextEntryIndex = 7;
    public int dynamicEntryCount = 0;
    public int dynamicTableByteCount = 0;
    public final int maxTableSize = 4096;
    public int maxDynamicTableByteCount = 4096;
    public final BufferedByteSource source;

    public HpackReader(HeaderSource headerSource) {
        this.source = new BufferedByteSource(headerSource);
    }

    // Drops the oldest entries until enough bytes are freed; returns how many were dropped.
    public final int evictEntries(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int remaining = bytesToRecover;
            int position = this.dynamicTable.length - 1;
            int evicted = 0;
            int firstIndex;
            while (true) {
                firstIndex = this.nextEntryIndex;
                if (position < firstIndex || remaining <= 0) {
                    break;
                }
                int entrySize = this.dynamicTable[position].size;
                remaining -= entrySize;
                this.dynamicTableByteCount -= entrySize;
                this.dynamicEntryCount--;
                evicted++;
                position--;
            }
            // Surviving entries slide toward the end by the number evicted. For example, in an
            // 8-slot table with B at slot 6 and A at slot 7, evicting one entry removes A, moves B
            // to 7 and sets nextEntryIndex to 6.
            Header[] table = this.dynamicTable;
            int sourcePosition = firstIndex + 1;
            System.arraycopy(table, sourcePosition, table, firstIndex + 1 + evicted, this.dynamicEntryCount);
            this.nextEntryIndex += evicted;
            return evicted;
        }
        return 0;
    }

    public final ImmutableBytes getTableEntry(int index) throws IOException {
        if (!(index >= 0 && index <= HeaderTable.entries.length - 1)) {
            // Indices past the static table count into the dynamic table from its newest entry, so
            // the first such index maps to slot nextEntryIndex + 1.
            int dynamicIndex = index - HeaderTable.entries.length;
            Header[] table = this.dynamicTable;
            int position = this.nextEntryIndex + 1 + dynamicIndex;
            if (position >= 0 && position < table.length) {
                return table[position].name;
            }
            throw new IOException("Header index too large " + (index + 1));
        }
        return HeaderTable.entries[index].name;
    }

    public final void insertIntoDynamicTable(Header header) {
        this.headerList.add(header);
        int entrySize = header.size;
        int maxBytes = this.maxDynamicTableByteCount;
        // An entry larger than the whole table limit empties the table instead of being stored,
        // though it is still added to headerList.
        if (entrySize > maxBytes) {
            Arrays.fill(this.dynamicTable, (Object) null);
            this.nextEntryIndex = this.dynamicTable.length - 1;
            this.dynamicEntryCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        evictEntries((this.dynamicTableByteCount + entrySize) - maxBytes);
        int newCount = this.dynamicEntryCount + 1;
        Header[] table = this.dynamicTable;
        // A full array doubles: old entries are copied into the back half, and the free slot
        // becomes the last slot of the front half. For example, 8 full slots become 16, with
        // entries at 8 to 15 and nextEntryIndex 7.
        if (newCount > table.length) {
            Header[] doubled = new Header[table.length * 2];
            System.arraycopy(table, 0, doubled, table.length, table.length);
            this.nextEntryIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }
        int position = this.nextEntryIndex;
        this.nextEntryIndex = position - 1;
        this.dynamicTable[position] = header;
        this.dynamicEntryCount++;
        this.dynamicTableByteCount += entrySize;
    }

    public final ImmutableBytes readByteString() {
        BufferedByteSource byteSource = this.source;
        int firstByte = byteSource.readByte() & 255;
        // The top bit of the first byte flags Huffman coding, and its low 7 bits start the length.
        boolean huffmanEncoded = (firstByte & 128) == 128;
        int length = readInt(firstByte, 127);
        if (!huffmanEncoded) {
            return byteSource.readByteString(length);
        }
        // Huffman-coded literal: walk the code tree bit by bit
        HuffmanDecoder decoder = HuffmanDecoder.INSTANCE;
        long byteCount = length;
        byteSource.require(byteCount);
        byte[] bytes = byteSource.buffer.readByteArray(byteCount);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        TreeNode root = decoder.root;
        TreeNode node = root;
        int accumulator = 0;
        int bitCount = 0;
        for (int index = 0; index < bytes.length; index++) {
            // Bits are fed in one byte at a time and looked up 8 at a time in a 256-way tree. A
            // leaf emits its symbol and uses up only its terminalBits, while an inner node uses up
            // all 8 bits and decoding goes one level deeper.
            accumulator = (accumulator << 8) | (bytes[index] & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                int shift = bitCount - 8;
                node = ((TreeNode[]) node.children)[(accumulator >>> shift) & 255];
                if (node.children == null) {
                    byteArrayOutputStream.write(node.symbol);
                    bitCount -= node.terminalBits;
                    node = root;
                    continue;
                }
                bitCount = shift;
            }
        }
        // Leftover bits are padded with zeros to make a full lookup. Decoding stops at an inner
        // node or at a code longer than the bits left, which drops the trailing padding.
        while (bitCount > 0) {
            TreeNode child = ((TreeNode[]) node.children)[(accumulator << (8 - bitCount)) & 255];
            if (child.children != null || child.terminalBits > bitCount) {
                break;
            }
            byteArrayOutputStream.write(child.symbol);
            bitCount -= child.terminalBits;
            node = root;
        }
        return ImmutableBytes.of(byteArrayOutputStream.toByteArray());
    }

    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        // A prefix below the mask is the whole value. A full prefix is followed by 7-bit groups,
        // least significant first, and prefixMask serves as the running total. With mask 31 and
        // bytes 31, 154 and 10, the value is 31 + 26 + (10 << 7) = 1337.
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            int nextByte = this.source.readByte() & 255;
            if ((nextByte & 128) == 0) {
                return prefixMask + (nextByte << shift);
            }
            prefixMask += (nextByte & 127) << shift;
            shift += 7;
        }
    }
}
