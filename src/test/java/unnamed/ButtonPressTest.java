package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A button pressed on a screen clicks. */
public class ButtonPressTest extends ModuleTestBase {
    @Test
    public void theAchievementsDoneButtonClicksWhenPressed() {
        GuiAchievements screen = new GuiAchievements(null, game.statsHandler);
        game.displayGuiScreen(screen);
        CheckboxElement done = (CheckboxElement) screen.buttonList.get(0);
        game.soundHandler.played.clear();
        screen.mouseClicked(done.xPosition + 1, done.yPosition + 1, 0);
        assertEquals(1, game.soundHandler.played.size());
    }
}
