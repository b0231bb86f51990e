// Stand-in for the game's help page: a list of commands and a title.
package unnamed;

import java.util.List;

public interface HelpScreen {
    List getCommands();

    ChatComponent getHelpTitle();
}
