package bitstream;

import bitio.BitWriter;

public final class LiteralOp extends Op {
	public final short offset, length;

	public LiteralOp(Op parent, int offset, int length) {
		super(parent);
		// Offset and length are narrowed to short, so values above 32767 wrap.
		this.offset = (short) offset;
		this.length = (short) length;
	}

	@Override
	public final void write(BitWriter bw, byte[] bytes) {
		for (int i = 0; i < length; i++) {
			// Each run gets a 5-bit escape and a length; runs of up to 62 bytes get a second header at byte 31
			if (i == 0 || (i == 31 && length <= 62)) {
				bw.writeBits(31, 5);

				// A run longer than 62 bytes gets one header: the 5-bit escape, then length - 31
				// in 16 bits, e.g. 100 bytes writes 69.
				if (length > 62) {
					var secondAbsolute = length - 31;
					bw.writeBits(secondAbsolute, 16);
				} else {
					// For 40 bytes the first header holds 31 and the second holds 9.
					var first = i == 0 ? Math.min(length, 31) : length - 31;
					bw.writeBits(first, 5);
				}
			}
			bw.writeBits(bytes[offset + i], 8);
		}
	}

	@Override
	public final String toString() {
		// The end index shown is inclusive.
		return "<" + offset + "::" + (offset + length - 1) + ">";
	}
}
