package unnamed;

public class PackedCoords {
	private final short packed;
	private final BlockState value;
	private static final String __OBFID = "CL_00002302";
	final RegionData region;

	public PackedCoords(RegionData region, short worldTime, BlockState worldTameableEntity) {
		this.region = region;
		this.packed = worldTime;
		this.value = worldTameableEntity;
	}

	public PackedCoords(RegionData parent, short worldTime, Chunk chunk) {
		this.region = parent;
		this.packed = worldTime;
		this.value = chunk.getBlockState(this.toVec());
	}

	public BlockPosition toVec() {
		return new BlockPosition(this.region.dimensions.getPosition(this.packed >> 12 & 15, this.packed & 255, this.packed >> 8 & 15));
	}

	public short getPacked() {
		return this.packed;
	}

	public BlockState getValue() {
		return this.value;
	}
}
