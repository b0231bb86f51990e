package unnamed;

// Stand-in for an inventory slot holder used for rendering and loot filling.
public class RenderSlot {
}
