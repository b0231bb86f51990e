// Stand-in for the game's first entry of the command help page; callers only put it in the list.
package unnamed;

public class IntroCommand {
}
