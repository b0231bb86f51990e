package unnamed;

// Stand-in for the lookup of the light an entity gives off: none is known here.
public class EntitySlots {
    public static int slotOf(RenderEntity entity) {
        return 0;
    }
}
