// Stand-in for the game's entity under another name; the members are kept by the base (RenderEntity).
package unnamed;

public class Entity2 extends RenderEntity {
    /** Marked by the server as a fake player. */
    public boolean isNpc;

    public Entity2(World worldIn) {
        super(worldIn);
    }

    public Entity2(BaseLevel worldIn) {
        super(worldIn);
    }

    /** The horizontal direction the entity faces, from its yaw. */
    public Direction getFacing() {
        return Direction.getHorizontal((int) Math.floor(rotationYaw * 4.0F / 360.0F + 0.5D) & 3);
    }

    public void addEntityCrashInfo(CrashReportCategory category) {
        category.addDetail("Entity's Rider", new ToStringCallable2(this));
    }
}
