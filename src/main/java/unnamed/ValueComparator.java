/*
 * Orders RenderEntity objects by ascending distance to a fixed reference entity, so nearer ones
 * sort first; compare casts both arguments, so other types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator implements Comparator
{
    private final RenderEntity reference;
    private static final String CLASS_ID = "CL_00001622";

    public ValueComparator(RenderEntity reference)
    {
        this.reference = reference;
    }

    public int compareEntities(RenderEntity first, RenderEntity second)
    {
        double firstDistance = this.reference.distanceTo(first);
        double secondDistance = this.reference.distanceTo(second);
        // Equal distances give 0, and a NaN distance also compares as equal to anything since both
        // tests fail.
        return firstDistance < secondDistance ? -1 : (firstDistance > secondDistance ? 1 : 0);
    }

    @Override
    public int compare(Object ent1, Object ent2)
    {
        return this.compareEntities((RenderEntity)ent1, (RenderEntity)ent2);
    }
}
