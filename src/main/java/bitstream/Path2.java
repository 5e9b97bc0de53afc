/*
 * Immutable cost state for building an encoding: each Path2 holds the Op chain so far, a current
 * mode, a count of pending literal bytes and the total bit cost. The with methods return a new
 * Path2 that appends BitsOp nodes and adds their lengths, while flushLiteral turns pending bytes
 * into a LiteralOp. Cost entries pack a code in the low 16 bits and a length in the high bits.
 * isCheaper compares two paths, so a caller can keep the cheaper one.
 */
package bitstream;

public final class Path2 {
	public static final Path2 EMPTY = new Path2(Op.NOP, 0, 0, 0);

	public final Op op;
	public final int mode, bytes, bits;

	public Path2(Op op, int mode, int bytes, int bits) {
		this.op = op;
		this.mode = mode;
		this.bytes = bytes;
		this.bits = bits;
	}

	public Path2 withSymbol(int c) {
		Op op = this.op;
		int mode = this.mode;
		int bits = this.bits;

		// Modes 4 and 2 are left before a literal by emitting that mode's entry for mode 0.
		if (mode == 4 || mode == 2) {
			var table = BitTables.COSTS[mode];
			mode = 0;

			int cost = table[0];
			int code = cost & 0xFFFF;
			// E.g. a cost of 0x30005 gives code 5 and length 3.
			int len = cost >> 16;

			op = new BitsOp(op, code, len);
			bits += len;
		}

		// Literal byte cost, plus header bits where a run header starts
		int extra = switch (this.bytes) {
			// At 0 and 31 pending bytes a run header starts, so 5 escape and 5 length bits join
			// the 8 data bits, 18 in all.
			case 0, 31 -> 8 + 5 + 5;
			case 62 -> 9;
			default -> 8;
		};

		var np = new Path2(op, mode, this.bytes + 1, bits + extra);
		// A run is cut at 2078 bytes; c + 1 is passed because the current byte is already counted,
		// so the run starts at c + 1 - 2078.
		return np.bytes == 2078 ? np.flushLiteral(c + 1) : np;
	}

	public Path2 flushLiteral(int c) {

		// Nothing pending, so the same object is returned.
		if (this.bytes == 0)
			return this;

		Op op = this.op;
		int bytes = this.bytes;
		int mode = this.mode;
		int bits = this.bits;

		// The run ends just before c, so it starts at c - bytes; c = 10 with 4 pending gives
		// offset 6, covering bytes 6 to 9.
		op = new LiteralOp(op, c - bytes, bytes);

		return new Path2(op, mode, 0, bits);
	}

	public boolean isCheaper(Path2 other) {
		// Adds the length of switching from this mode to the other's, plus 10 bits when the other
		// has pending literals and this one has none or more.
		int table = BitTables.COSTS[this.mode][other.mode] >> 16;

		int newBits = this.bits + table;
		if (other.bytes > 0 && (this.bytes == 0 || this.bytes > other.bytes))
			newBits += 10;

		// Ties count as cheaper.
		return newBits <= other.bits;
	}

	public Path2 withCopy(int mode, int code) {
		Op op = this.op;
		int bits = this.bits;

		// A mode change first emits the switch code from this mode's table.
		if (mode != this.mode) {
			var table = BitTables.COSTS[this.mode];

			int cost = table[mode];
			int code2 = cost & 0xFFFF;
			int len = cost >> 16;

			op = new BitsOp(op, code2, len);
			bits += len;
		}

		// Mode 2 uses 4-bit codes, every other mode 5 bits.
		var lm = mode == 2 ? 4 : 5;

		op = new BitsOp(op, code, lm);
		return new Path2(op, mode, 0, bits + lm);
	}

	public Path2 withDistance(int sextet, int literal) {
		var mode = this.mode;
		int bits = this.bits;
		var lm = mode == 2 ? 4 : 5;
		var tables = BitTables.CODES[mode];

		Op op;
		// The sextet picks the code from the current mode's table; a 5-bit field carrying literal
		// follows.
		op = new BitsOp(this.op, tables[sextet], lm);
		op = new BitsOp(op, literal, 5);
		bits += lm + 5;
		return new Path2(op, mode, 0, bits);
	}

	@Override
	public final String toString() {
		return String.format("%s bits=%d bytes=%d", BitTables.MODE_NAMES[mode], bits, bytes);
	}

}
