// Stand-in for the switch map the face baker reads over axes: axis ordinal to case 1..3 (x, y, z). Its switch over
// directions reads the first-commit FacingSwitchMap2, the same table.
package unnamed;

public class FaceSwitchMaps {
	public static final int[] axisMap = new int[Axis.values().length];

	static {
		for (Axis axis : Axis.values()) {
			axisMap[axis.ordinal()] = axis.ordinal() + 1;
		}
	}
}
