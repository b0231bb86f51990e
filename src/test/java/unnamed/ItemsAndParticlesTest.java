package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Items from the game's item list and particles from the client's particle manager, made by first-commit classes. */
public class ItemsAndParticlesTest {
    @Test
    public void theSecondLogsItemNamesTheLaterTreeKinds() {
        Bootstrap.register();
        assertTrue(new ItemStack(Blocks.LOG2, 1, 1).getDisplayName().endsWith(".dark_oak"));
    }
}
