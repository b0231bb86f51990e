// Stand-in for the lookup of the light an entity gives off: none is known here.
package unnamed;

public class EntitySlots {
    public static int slotOf(RenderEntity entity) {
        return 0;
    }
}
