// Stand-in for something that maps each state of a block to an entry; the registry reads the
// same map under the name getModelLocations.
package unnamed;

import java.util.Map;

public interface StateMapper {
    Map collectEntries(Block block);

    default Map getModelLocations(Block block) {
        return collectEntries(block);
    }
}
