package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModuleRegistrationTest extends ModuleTestBase {
    @Test
    public void everyModuleIsInTheManagerAndToggles() {
        assertEquals(ModuleRegistry.createModules().size(), modules.getAll().size());
        for (String name : new String[] {"Aura", "AutoClicker", "AutoArmor", "AirJump", "Speed", "BHop", "Swift",
                "NoFall", "NoSlowdown", "Jesus", "SmartMoving", "Ghost", "ViewClip", "AntiCactus", "ChestAura",
                "ChestSteal", "InventoryCleaner", "MiddleClickFriend", "AntiNPC", "EntityESP", "PlayerESP",
                "StorageESP", "Tracers", "NameTags", "XRay", "NoHurtCam", "NoRender", "Hud", "StaminaHud"}) {
            assertNotNull(name, modules.getModule(name));
        }
        main.type(".t XRay");
        assertTrue(modules.getModule(XRay.class).isEnabled());
        assertEquals(2000.0F, Minecraft.gameSettings.renderDistance, 0.0F);
        assertEquals(1, game.worldRenderer.reloads);
        // switched off, the world is rebuilt again
        main.type(".t XRay");
        assertEquals(2, game.worldRenderer.reloads);
    }
}
