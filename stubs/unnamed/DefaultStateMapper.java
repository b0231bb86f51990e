// Stand-in for the mapper used for blocks nobody registered one for: one key per state, the block's registry name
// with the collector's "name=value" text as its variant.
package unnamed;

public class DefaultStateMapper extends AbstractStatsCollector {
    @Override
    protected NamedKey createEntry(BlockState state) {
        return new NamedKey(Block2.getName(state.getBlock()), formatCriteria(state.getProperties()));
    }
}
