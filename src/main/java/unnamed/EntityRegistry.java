package unnamed;

public class EntityRegistry {

    private static final String CLASS_ID = "CL_00001994";

    public static void registerEntities() {
        EntityList.register(OmbComponent.class, "OMB");
        EntityList.register(OmcrComponent.class, "OMCR");
        EntityList.register(OmdxrComponent.class, "OMDXR");
        EntityList.register(OmdxyrComponent.class, "OMDXYR");
        EntityList.register(OmdyrComponent.class, "OMDYR");
        EntityList.register(OmdyzrComponent.class, "OMDYZR");
        EntityList.register(OmdzrComponent.class, "OMDZR");
        EntityList.register(OmEntryComponent.class, "OMEntry");
        EntityList.register(OmPenthouseComponent.class, "OMPenthouse");
        EntityList.register(OmSimpleComponent.class, "OMSimple");
        EntityList.register(OmSimpleTComponent.class, "OMSimpleT");
    }
}
