// Stand-in for the game's team under another name (the abstract team base).
package unnamed;

public abstract class Team extends AbstractComponent {
}
