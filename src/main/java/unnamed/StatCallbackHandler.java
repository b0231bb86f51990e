/*
 * Implements the broadcast stat callback interface but ignores every callback. The owner reference
 * is only stored.
 */
package unnamed;

import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.StatType;

class StatCallbackHandler implements IStatCallbacks {
    private static final String classId = "CL_00002374";
    final StatsOwner owner;

    StatCallbackHandler(StatsOwner owner) {
        this.owner = owner;
    }

    public void statCallback(StatType type, long value) {
    }
}
