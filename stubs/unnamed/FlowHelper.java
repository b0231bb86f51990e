package unnamed;

// Stand-in for the game's flowing-liquid block: a LiquidBlock made of the material it is given, used for its flow
// vector.
public class FlowHelper extends LiquidBlock {
    public FlowHelper(BlockProperties material) {
        super(material);
    }
}
