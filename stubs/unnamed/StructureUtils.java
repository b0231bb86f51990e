// Stand-in for the game's registry of structure piece classes: keeps the id each class was
// registered under.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class StructureUtils {
    private static final Map classToId = new HashMap();

    public static void registerPiece(Class type, String id) {
        classToId.put(type, id);
    }

    public static String getClassId(Object piece) {
        return (String) classToId.get(piece.getClass());
    }
}
