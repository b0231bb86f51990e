// Stand-in for the game's registry of structure piece classes: keeps the id each class was
// registered under.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StructureUtils {
    private static final Map classToId = new HashMap();

    static {
        // the game registers the village and sea-temple pieces when the registry is first used
        VillageGenerator.registerEntities();
        EntityRegistry.registerEntities();
    }

    public static void registerPiece(Class type, String id) {
        classToId.put(type, id);
    }

    public static String getClassId(Object piece) {
        return (String) classToId.get(piece.getClass());
    }
}
