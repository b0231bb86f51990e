/*
 * Maps eleven structure component classes to short string identifiers, calling EntityList.register
 * once per class in a fixed order. registerEntities is static and keeps no state of its own.
 */
package unnamed;

public class EntityRegistry {

    private static final String CLASS_ID = "CL_00001994";

    public static void registerEntities() {
        EntityList.register(OceanRoomLayout.class, "OMB");
        EntityList.register(OmcrComponent.class, "OMCR");
        EntityList.register(VillageHouse3.class, "OMDXR");
        EntityList.register(HouseStructure.class, "OMDXYR");
        EntityList.register(RoomStructurePiece.class, "OMDYR");
        EntityList.register(OmdyzrComponent.class, "OMDYZR");
        EntityList.register(HousePiece.class, "OMDZR");
        EntityList.register(SideWallStructurePiece.class, "OMEntry");
        EntityList.register(OmPenthouseComponent.class, "OMPenthouse");
        EntityList.register(OmSimpleComponent.class, "OMSimple");
        EntityList.register(OmSimpleTComponent.class, "OMSimpleT");
    }
}
