// Stand-in for the dispenser context under another name, which also tells the side it faces (as a number).
package unnamed;

public interface ItemUseContext extends BlockSource {
    int getSide();
}
