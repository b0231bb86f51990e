package unnamed;

// Stand-in for the dispenser context under another name, which also tells the side it faces (as a number).
public interface ItemUseContext extends BlockSource {
    int getSide();
}
