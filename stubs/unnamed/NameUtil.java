// Stand-in for the game's entity name check: an entity matches a name when its name equals it.
package unnamed;

public final class NameUtil {
    private NameUtil() {
    }

    public static boolean matches(RenderEntity entity, String name) {
        return entity != null && name != null && name.equals(entity.getName());
    }
}
