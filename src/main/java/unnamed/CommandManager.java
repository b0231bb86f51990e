package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the mod's commands: a chat line that starts with {@link #PREFIX} is not sent; its first word
 * names the command and the rest are its arguments.
 */
public class CommandManager {
    public static final String PREFIX = ".";

    private final List<CommandBase> commands = new ArrayList<CommandBase>();

    public void register(CommandBase command) {
        commands.add(command);
    }

    public CommandBase getCommand(String name) {
        for (CommandBase command : commands) {
            if (command.getInfo().name().equalsIgnoreCase(name)) {
                return command;
            }
        }
        return null;
    }

    @EventHandler
    public void onChat(ChatEvent event) {
        String message = event.getMessage();
        if (!message.startsWith(PREFIX)) {
            return;
        }
        event.setCancelled(true);
        String[] words = message.substring(PREFIX.length()).trim().split("\\s+");
        CommandBase command = getCommand(words[0]);
        if (command == null) {
            ChatUtil.sendChatMessage("Unknown command: " + PREFIX + words[0]);
            return;
        }
        String[] args = words.length > 1 ? Arrays.copyOfRange(words, 1, words.length) : new String[0];
        command.processCommand(args);
    }
}
