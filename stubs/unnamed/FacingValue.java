// Stand-in for the orientations of a wall or floor switch: each keeps the direction it points to; its number is its ordinal.
package unnamed;

public enum FacingValue implements Nameable {
    DOWN_X(Direction.DOWN),
    EAST(Direction.EAST),
    WEST(Direction.WEST),
    SOUTH(Direction.SOUTH),
    NORTH(Direction.NORTH),
    UP_Z(Direction.UP),
    UP_X(Direction.UP),
    DOWN_Z(Direction.DOWN);

    private final Direction direction;

    FacingValue(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getMeta() {
        return ordinal();
    }

    public String getName() {
        return name().toLowerCase();
    }

    public static FacingValue fromMeta(int meta) {
        FacingValue[] all = values();
        return all[Math.floorMod(meta, all.length)];
    }

    // On a floor or ceiling the placer's facing picks the X or Z kind; on a wall the side itself.
    public static FacingValue fromDirection(Direction side, Direction placerFacing) {
        boolean alongX = placerFacing == Direction.EAST || placerFacing == Direction.WEST;
        if (side == Direction.UP) {
            return alongX ? UP_X : UP_Z;
        }
        if (side == Direction.DOWN) {
            return alongX ? DOWN_X : DOWN_Z;
        }
        for (FacingValue value : values()) {
            if (value.direction == side) {
                return value;
            }
        }
        return NORTH;
    }
}
