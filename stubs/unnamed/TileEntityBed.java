// Stand-in for a bed block entity: keeps which part of the bed it is.
package unnamed;

public class TileEntityBed extends TileEntity {
    public int bedPart;
}
