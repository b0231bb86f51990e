// Stand-in for the lookup of the light an entity gives off: the first-commit EffectRegistry's level.
package unnamed;

public class EntitySlots {
    public static int slotOf(RenderEntity entity) {
        return entity instanceof Entity2 ? EffectRegistry.getEffectLevel((Entity2) entity) : 0;
    }
}
