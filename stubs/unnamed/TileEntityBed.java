// Stand-in for a bed block entity: keeps which part of the bed it is.
// It is the chest's block entity (RenderSlot), as the cat's chest check casts it; bedPart is its count of
// those who have it open (0 until set).
package unnamed;

public class TileEntityBed extends TileEntity {
    public int bedPart;
}
