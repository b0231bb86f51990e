/*
 * A BiomeVariant bound to a ChainAxis owner, whose random pick is an even coin flip between the
 * VERTICAL and HORIZONTAL constants.
 */
package unnamed;

import java.util.Random;

class ChainVariant extends BiomeVariant {
	private static final String __OBFID = "CL_00001861";

	ChainVariant(ChainAxis owner, int index, LootTable biome) {
		super(index, biome);
		this.owner = owner;
	}

	@Override
	public Variant pickRandomVariant(Random rand) {
		return rand.nextBoolean() ? ChainAxis.VERTICAL : ChainAxis.HORIZONTAL;
	}

	/**
	 * The containing axis object.
	 */
	final ChainAxis owner;
}
