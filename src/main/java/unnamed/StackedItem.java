/*
 * Pairs a block state with a size and a minY value, and formats them as text. The text uses either
 * the registry name with a "*" size prefix or the numeric block id with an "x" prefix, and adds
 * ":metadata" when metadata is above zero.
 */
package unnamed;

public class StackedItem {

	private static final String CLASS_ID = "CL_00000441";

	private final int format;
	private BlockState item;
	private int size = 1;
	private int minY;

	public StackedItem(int format, Block2 block) {
		// Passes 3 as the first int, which the three-int constructor stores in format, and this
		// constructor's argument, which it stores in size.
		this(3, format, block);
	}

	public StackedItem(int size, int format, Block2 block) {
		this.format = size;
		this.size = format;
		this.item = block.getDefaultState();
	}

	public StackedItem(int size, int format, Block2 block, int metadata) {
		this(size, format, block);
		this.item = block.getStateFromMeta(metadata);
	}

	public int getSize() {
		return size;
	}

	public BlockState getItem() {
		return item;
	}

	private Block2 getItemType() {
		return item.getBlock();
	}

	private int getMetadata() {
		return item.getBlock().getMetadata(item);
	}

	public int getMinY() {
		return minY;
	}

	public void setMinY(int minY) {
		this.minY = minY;
	}

	@Override
	public String toString() {
		String name;
		// A format of 3 or more uses the registry key, so size 4 with metadata 2 gives
		// "4*<key>:2", and a missing key prints "null". Below 3, the block id is used instead, as
		// in "4x<id>:2".
		if (format >= 3) {
			ResourceLocation resourcelocation = (ResourceLocation) Block2.REGISTRY.
					getKey(getItemType());
			name = (resourcelocation == null ? "null" : resourcelocation
					.toString());
			if (size > 1) {
				name = size + "*" + name;
			}
		} else {
			name = Integer.toString(Block2.getId(getItemType()));
			if (size > 1) {
				name = size + "x" + name;
			}
		}
		int metadata = getMetadata();
		if (metadata > 0) {
			name += ":" + metadata;
		}
		return name;
	}
}
