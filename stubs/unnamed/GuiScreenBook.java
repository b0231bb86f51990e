// Stand-in for the game's statistics screen that waits for a stats update: counts the updates it gets.
package unnamed;

public class GuiScreenBook extends GuiScreen {
    public int statsUpdates;

    public void onStatsUpdated() {
        statsUpdates++;
    }
}
