// Stand-in for the game's second entry of the command help page; callers only put it in the list.
package unnamed;

public class ShowCommand {
}
