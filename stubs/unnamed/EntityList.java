// Stand-in for the game's entity registry.
package unnamed;

import java.util.*;

public class EntityList {
    /** Records a structure piece class under its name: the structure piece registry keeps it. */
    public static void register(Class type, String name) {
        StructureUtils.registerPiece(type, name);
    }

    private static final java.util.Map<Integer, Class> classById = new java.util.HashMap<Integer, Class>();

    /** Records a class under a numeric id. */
    public static void register(Class type, int id) {
        classById.put(id, type);
    }

    /** The class recorded under the id, or null. */
    public static Class getClassFromID(int id) {
        return classById.get(id);
    }

    /** A new entity of the class recorded under the id, made with its world constructor, or null. */
    public static Entity2 createEntityByID(int id, World world) {
        Class type = classById.get(id);
        if (type == null) {
            return null;
        }
        try {
            return (Entity2) type.getConstructor(World.class).newInstance(world);
        } catch (NoSuchMethodException e) {
            // A class made with the world base (the wither, the dragon) is made with that constructor.
            try { return (Entity2) type.getConstructor(BaseLevel.class).newInstance(world); } catch (Exception e2) { return null; }
        } catch (Exception e) {
            return null;
        }
    }

    /** The numeric id the entity's class was recorded under, or 0 when it has none. */
    public static int getTypeId(Entity2 entity) {
        for (java.util.Map.Entry<Integer, Class> entry : classById.entrySet()) {
            if (entry.getValue() == entity.getClass()) {
                return entry.getKey();
            }
        }
        return 0;
    }
}
