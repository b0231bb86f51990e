/*
 * Holds fixed integer coordinates plus two shapes built by Items2 from the entry itself.
 */
package unnamed;

public class PositionedEntry
{




    public final int posX;
    public final int posY;
    public final int posZ;
    public final Shape outlineShape;
    public final Shape collisionShape;
    private static final String CLASS_ID = "CL_00001539";

    public PositionedEntry(int x, int y, int z)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // Coordinates are assigned first because this is passed to the shape builders before
        // construction finishes.
        this.outlineShape = Items2.createOutlineShape(this);
        this.collisionShape = Items2.createCollisionShape(this);
    }


}
