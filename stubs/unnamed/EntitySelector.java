// Stand-in for the game's entity predicates and the command-selector lookup: the attackable test lets through
// every entity that is still alive; a selector name is given back as it is.
package unnamed;

import com.google.common.base.Predicate;

public class EntitySelector {
    public static final Predicate attackable = new Predicate() {
        @Override
        public boolean apply(Object input) {
            return input instanceof RenderEntity && !((RenderEntity) input).isDead;
        }
    };

    public static String getEntityName(Object sender, String selector) throws CommandException {
        return selector;
    }
}
