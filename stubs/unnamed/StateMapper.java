// Stand-in for something that maps each state of a block to an entry; it is the first-commit BlockPropertyProvider
// (the map it gives for a block), and the registry reads the same map under the name getModelLocations.
package unnamed;

import java.util.Map;

public interface StateMapper extends BlockPropertyProvider {
    Map collectEntries(Block block);

    @Override
    default Map getProperties(Block block) {
        return collectEntries(block);
    }

    default Map getModelLocations(Block block) {
        return getProperties(block);
    }
}
