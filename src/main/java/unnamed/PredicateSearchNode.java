/*
 * Builds an entity-avoid task for the given bunny, passing every argument to the parent and
 * keeping the bunny in two fields; reset only defers to the parent.
 */
package unnamed;

import com.google.common.base.Predicate;

class PredicateSearchNode extends EntityAvoidTask {

    final KillerBunny source;
    private KillerBunny origin;
    private static final String CLASS_ID = "CL_00002238";

    public PredicateSearchNode(KillerBunny bunny, Predicate predicate, float distance, double x, double y) {
        super(bunny, predicate, distance, x, y);
        this.origin = this.source = bunny;
    }

    @Override
    public void reset() {
        super.reset();
    }
}
