package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class KeyBindTest extends ModuleTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aBoundKeyTogglesAndTheFileKeepsEveryBind() {
        Module noFall = modules.getModule(NoFallModule.class);
        noFall.setBindCode(Keyboard.KEY_N);
        game.pressKey(Keyboard.KEY_N);
        assertTrue(noFall.isEnabled());
        game.pressKey(Keyboard.KEY_M);
        assertTrue(noFall.isEnabled());
        game.pressKey(Keyboard.KEY_N);
        assertFalse(noFall.isEnabled());

        KeyBindingFile file = new KeyBindingFile(new File(folder.getRoot(), "binds").getPath(), false, true);
        // a missing file is made empty, so it loads with no bind changed
        file.load();
        assertEquals(Keyboard.KEY_N, noFall.getBindCode());
        file.save();
        noFall.setBindCode(0);
        file.load();
        assertEquals(Keyboard.KEY_N, noFall.getBindCode());
        assertEquals(0, modules.getModule(AuraModule2.class).getBindCode());
    }
}
