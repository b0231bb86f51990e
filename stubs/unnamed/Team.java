package unnamed;

// Stand-in for the game's team under another name (the abstract team base).
public abstract class Team extends AbstractComponent {
}
