package unnamed;

// Stand-in for the game's item renderer; the entity renderers only keep a reference to it.
public class ItemRenderer {
}
