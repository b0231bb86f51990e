package unnamed;

/** A chat command of the mod; its name and usage come from its {@link CommandInfo}. */
public abstract class CommandBase {

    public abstract void processCommand(String[] args);

    public CommandInfo getInfo() {
        return getClass().getAnnotation(CommandInfo.class);
    }

    public void printUsage() {
        CommandInfo info = getInfo();
        ChatUtil.sendChatMessage("Usage: " + CommandManager.PREFIX + info.name() + " " + info.usage());
    }
}
