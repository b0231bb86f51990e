// Stand-in for the hook that adds extra layers to the player renderers; it adds none.
package unnamed;

import java.util.Map;

public class PlayerLayers {
	public static void register(Map skinRenderers) {
	}
}
