/*
 * Lets a caller obtain a raw Map of properties for a given Block.
 */
package unnamed;

import java.util.Map;

public interface BlockPropertyProvider {
    Map getProperties(Block block);
}
