/*
 * Holds a block, a block position and a bounding box in public, mutable fields.
 */
package unnamed;

public class ValueTriple
implements ValueContainer {
    public Block2 first;
    public BlockPos second;
    public BoundingBox third;

    public ValueTriple(Block2 block, BlockPos blockPos, BoundingBox boundingBox) {
        this.first = block;
        this.second = blockPos;
        this.third = boundingBox;
    }
}
