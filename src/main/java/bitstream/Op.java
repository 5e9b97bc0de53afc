/*
 * Base node of a backward-linked chain of bit-writing operations, each pointing to the one before
 * it.
 */
package bitstream;

import bitio.BitWriter;

public abstract class Op {

	public final Op parent;

	public Op(Op parent) {
		this.parent = parent;
	}

	public abstract void write(BitWriter bw, byte[] bytes);

	/**
	 * Width 0 and no parent, so it serves as the root of every chain.
	 */
	public static final Op NOP = new BitsOp(null, 0, 0);

}
