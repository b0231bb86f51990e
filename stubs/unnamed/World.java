// Stand-in for the game's world: a BaseLevel made from a profiler, save handler, dimension provider and world type.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class World extends BaseLevel {
    /** Plain event-result markers. */
    public static final Object DEFAULT = "DEFAULT";
    public static final Object DENY = "DENY";
    public static final Object CAN_DESPAWN = "CAN_DESPAWN";

    /** Entities by id, for worlds that keep such a table. */
    protected final EntityIdMap chunkMap2 = new EntityIdMap();
    protected SaveHandler saveHandler;
    protected WorldType worldType;
    /** The move handler set for portals (WorldServer sets it). */
    protected BlockPositionTeleporter portalTeleporter;
    private final Locale locale = new Locale();

    public World() {
    }

    public World(Profiler profiler, SaveHandler saveHandler, WorldProvider provider, WorldType worldType, boolean isRemote) {
        this.profiler = profiler;
        this.saveHandler = saveHandler;
        this.worldInfo = saveHandler.loadWorldInfo();
        this.dimension = provider;
        this.worldType = worldType;
        this.isRemote = isRemote;
    }
    /** The world's scoreboard, by the name the selector checks use (for RequirementPredicate, misc). */
    public Scoreboard getCriteria() { return getScoreboard(); }
    public Locale getLocale() { return locale; }

    /** No event handlers in the stand-in: the result is what was asked with. */
    public static Object resultOf(Object result) { return result; }

    /** No event handlers in the stand-in: every query answers DEFAULT. */
    public static Object getValue(Object key, Object target) { return DEFAULT; }

    public java.util.List getEntitiesOfClass(Class type, AxisAlignedBB box, com.google.common.base.Predicate filter) {
        return getFilteredEntitiesInBox(type, box, filter);
    }

    /** Every entity other than the given one whose box meets the box. */
    public java.util.List getCollidingEntities(Entity2 except, AxisAlignedBB box) {
        java.util.List result = getEntitiesInBox(RenderEntity.class, box);
        result.remove(except);
        // The parts of another entity (the dragon's) that the box meets are among them too.
        for (Object o : entities) {
            Entity2[] parts = o != except && o instanceof RenderEntity && !((RenderEntity) o).isDead ? ((RenderEntity) o).getParts() : null;
            for (int i = 0; parts != null && i < parts.length; i++) if (parts[i].getEntityBoundingBox().intersects(box)) result.add(parts[i]);
        }
        return result;
    }

    /** Translations by key; a key with none translates to itself. */
    public static class Locale {
        private final Map<String, String> entries = new HashMap<String, String>();

        public String translate(String key) {
            String value = entries.get(key);
            return value == null ? key : value;
        }
    }

    /** Entities by number. */
    public static class EntityIdMap {
        private final Map<Integer, Object> entries = new HashMap<Integer, Object>();

        public void addEntity(int id, Object entity) { entries.put(id, entity); }
        public Object removeEntry(int id) { return entries.remove(id); }
    }
}
