// Stand-in for the mapper used for blocks nobody registered one for: one entry per state, named
// by the collector's "name=value" text.
package unnamed;

public class DefaultStateMapper extends AbstractStatsCollector {
    @Override
    protected StateEntry createEntry(BlockState state) {
        return new StateEntry(state, formatCriteria(state.getProperties()));
    }
}
