// Stand-in for the switch maps the face baker reads: direction ordinal to case 1..6 (down, up, north, south, west, east) and axis ordinal to case 1..3 (x, y, z).
package unnamed;

public class FaceSwitchMaps {
	public static final int[] directionMap = new int[Direction.values().length];
	public static final int[] axisMap = new int[Axis.values().length];

	static {
		String[] order = {"DOWN", "UP", "NORTH", "SOUTH", "WEST", "EAST"};
		for (int i = 0; i < order.length; ++i) {
			directionMap[Direction.valueOf(order[i]).ordinal()] = i + 1;
		}
		for (Axis axis : Axis.values()) {
			axisMap[axis.ordinal()] = axis.ordinal() + 1;
		}
	}
}
