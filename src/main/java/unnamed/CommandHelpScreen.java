/*
 * Supplies a help screen with a fixed tooltip title and two commands, intro then show, kept in one
 * list built at construction.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class CommandHelpScreen implements HelpScreen
{
    private final List commands;
    private static final String classId = "CL_00001928";

    public CommandHelpScreen()
    {
        this.commands = Lists.newArrayList();
        this.commands.add(new IntroCommand());
        this.commands.add(new ShowCommand());
    }

    @Override
    public List getCommands()
    {
        // Hands out the live list, not a copy.
        return this.commands;
    }

    @Override
    public ChatComponent getHelpTitle()
    {
        return new Tooltip("Press a key to select a command, and again to use it.");
    }
}
