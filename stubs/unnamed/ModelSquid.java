package unnamed;

// Stand-in for the game's model of one creature; holds no parts.
public class ModelSquid extends Widget {
}
