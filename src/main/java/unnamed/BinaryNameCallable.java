/*
 * Callable that reads the block state at the owner's world and position, then reports that block's
 * metadata as decimal, hex and binary text, or an unknown marker when it is negative.
 */
package unnamed;

import java.util.concurrent.Callable;

class BinaryNameCallable implements Callable {
	private static final String CLASS_ID = "CL_00000344";
	final BlockCrashInfo owner;

	BinaryNameCallable(BlockCrashInfo owner) {
		this.owner = owner;
	}

	@Override
	public String call() {
		BlockState state = this.owner.world.getBlockState(this.owner.pos);
		int meta = state.getBlock().getMetaFromState(state);

		if(meta < 0) {
			return "Unknown? (Got " + meta + ")";
		} else {
			// Left-pads the binary digits to width four with zeros, e.g. meta 5 gives "0101" and
			// the line "5 / 0x5 / 0b0101".
			String s = String.format("%4s", new Object[] {Integer.toBinaryString(meta)}).replace(" ", "0");
			return String.format("%1$d / 0x%1$X / 0b%2$s", new Object[] {Integer.valueOf(meta), s});
		}
	}
}
