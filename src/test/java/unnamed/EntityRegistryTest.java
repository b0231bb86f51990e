package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Random;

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

    @Test
    public void aSavedDoubleSeaTempleRoomCarriesTheNameOfTheAxisItSpans() {
        StructurePiece[] rooms = {new VillageHouse3(Direction.NORTH, new RouteNode(0), new Random(1)),
            new RoomStructurePiece(Direction.NORTH, new RouteNode(0), new Random(1)),
            new HousePiece(Direction.NORTH, new RouteNode(0), new Random(1)),
            new HouseStructure(Direction.NORTH, new RouteNode(0), new Random(1))};
        String[] names = {"OMDXR", "OMDYR", "OMDZR", "OMDXYR"};
        for (int i = 0; i < rooms.length; i++) {
            rooms[i].boundingBox = new BoundingBox2(0, 0, 0, 7, 3, 7);
            assertEquals(names[i], rooms[i].writeToNBT().getString("id"));
        }
    }
}
