// Stand-in for the game's converter of old world saves: only its logger is used.
package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChunkLoader {
    public static final Logger logger = LogManager.getLogger();
}
