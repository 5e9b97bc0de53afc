/*
 * An Op that writes value as a field of width bits and prints it as a binary string with exactly
 * width digits.
 */
package bitstream;

import bitio.BitWriter;

public final class BitsOp extends Op {

	public final short value, width;

	public BitsOp(Op parent, int value, int width) {
		super(parent);
		this.value = (short) value;
		this.width = (short) width;
	}

	@Override
	public final void write(BitWriter bw, byte[] bytes) {
		bw.writeBits(value, width);
	}

	@Override
	public final String toString() {
		// Setting bit width as a sentinel keeps leading zeros; value 5 with width 4 gives 10101,
		// printed as <0101>.
		var bits = (1 << width) | (value & ((1 << width) - 1));
		return "<" + Integer.toBinaryString(bits).substring(1) + ">";
	}
}
