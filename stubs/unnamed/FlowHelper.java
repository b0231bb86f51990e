// Stand-in for the game's flowing-liquid block under a second name: a FlowingLiquidBlock of the material it is given,
// used for its flow vector.
package unnamed;

public class FlowHelper extends FlowingLiquidBlock {
    public FlowHelper(BlockProperties material) {
        super(material);
    }
}
