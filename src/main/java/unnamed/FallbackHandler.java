/*
 * Returns a per-position value from the biome found there. It routes Biome.DEFAULT through
 * BiomeLookup.override when one is set. canReturnEarly is always false.
 */
package unnamed;

final class FallbackHandler implements BlockValueHandler {
	@Override
	public int execute(BlockAccess sender, BlockPos command) {
		Biome parsedCommand = BiomeLookup.getBiome(sender, command);
		return BiomeLookup.override != null && parsedCommand == Biome.DEFAULT ? BiomeLookup.override.getValue(parsedCommand, command)
				: parsedCommand.getValue(command);
	}

	@Override
	public boolean canReturnEarly() {
		return false;
	}
}
