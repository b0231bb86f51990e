// Stand-in for the game's achievement pop-up: keeps the achievements queued for display, and the last
// one shown without its description.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiAchievement {
    public final List<Achievement> queued = new ArrayList<Achievement>();
    public Achievement shownPlain;

    public void queueForDisplay(Achievement achievement) {
        queued.add(achievement);
    }

    public void displayUnformattedAchievement(Achievement achievement) {
        shownPlain = achievement;
    }
}
