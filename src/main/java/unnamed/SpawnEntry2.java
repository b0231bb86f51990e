/*
 * A weighted spawn entry pairing an entity class with a group size range; the second constructor
 * argument is the weight, so class Bat, weight 10 and counts 4 to 8 print as Bat*(4-8):10.
 */
package unnamed;

public class SpawnEntry2 extends WeightedItem
{
    public Class entityClass;
    public int minCount;
    public int maxCount;
    private static final String CLASS_ID = "CL_00000161";

    public SpawnEntry2(Class p_i1587_1_, int p_i1587_2_, int p_i1587_3_, int p_i1587_4_)
    {
        super(p_i1587_2_);
        this.entityClass = p_i1587_1_;
        this.minCount = p_i1587_3_;
        this.maxCount = p_i1587_4_;
    }

    @Override
	public String toString()
    {
        return this.entityClass.getSimpleName() + "*(" + this.minCount + "-" + this.maxCount + "):" + this.itemWeight;
    }
}
