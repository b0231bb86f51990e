/*
 * Chat command "t" that flips the named module and then reloads the module set. With no argument
 * it prints usage, and an unknown name gets a chat hint.
 */
package unnamed;

/**
 * ToggleModCommand toggles on and off active modules.
 *
 */
@CommandInfo(name = "t", usage = "<mod>", description = "Toggles mods")
public class ToggleModCommand extends CommandBase {

    @Override
    public void processCommand(String[] args) {
        if (args.length < 1) {
            printUsage();
        } else {
            // Only the first argument is used as the module name, and any further arguments are
            // ignored.
            Module module = ModuleManager.getInstance().getModules().getModule(args[0]);
            if (module != null) {
                module.toggle();
                // The reload runs after every successful toggle.
                ModuleManager.getInstance().modules.reload();
            } else {
                ChatUtil.sendChatMessage("Mod not found! (Hint: Dont include spaces or '.')");
            }
        }
    }
}
