/*
 * Writes two sea temple pieces to NBT and checks that each tag's "id" is the name its class is
 * registered under. It also checks that the entry piece stores its facing, as a horizontal index,
 * under "O".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EntityRegistryTest {
    @Test
    public void aSavedSeaTemplePieceCarriesTheNameItsClassIsRegisteredUnder() {
        StructurePiece entry = new SideWallStructurePiece(Direction.NORTH, new RouteNode(0));
        entry.boundingBox = new BoundingBox2(0, 0, 0, 7, 3, 7);
        NBTTagCompound tag = entry.writeToNBT();
        assertEquals("OMEntry", tag.getString("id"));
        assertEquals(Direction.NORTH.getHorizontalIndex(), tag.getInteger("O"));

        StructurePiece building = new OceanRoomLayout();
        building.boundingBox = new BoundingBox2(0, 39, 0, 57, 61, 57);
        assertEquals("OMB", building.writeToNBT().getString("id"));
    }
}
