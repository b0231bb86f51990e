package unnamed;

import java.util.Arrays;
import java.util.List;

/** Every module of the mod, in the order the manager takes them (a submodule after its module). */
public class ModuleRegistry {
    public static List<Module> createModules() {
        return Arrays.<Module>asList(
                new AuraModule2(), new AutoClicker(), new AutoArmor(), new Criticals(),
                new AirJumpModule(), new SpeedModule(), new BunnyHopSpeedModule(), new SwiftSpeedModule(),
                new NoFallModule(), new NoSlowdown(), new JesusCompanion(), new SmartMovingModule(),
                new SmartMovingSubmodule(), new GhostModule(), new ViewClipModule(), new AntiCactusFeature(),
                new ChestAura(), new ChestStealModule(), new InventoryCleaner(), new MiddleClickFriend(),
                new AntiNpcModule(), new CommandsCategory(), new CapeModule(),
                new EntityEspModule(), new PlayerEspModule(), new StorageEspModule(), new TracersModule(),
                new NameTags(), new XRay(), new NoHurtCamFeature(), new NoRenderFeature(), new HudModule(),
                new StaminaHud());
    }
}
