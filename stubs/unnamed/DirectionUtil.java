// Stand-in for the helper turning a side number into a direction: the direction with that ordinal (wrapped into range).
package unnamed;

public class DirectionUtil {
    public static Direction toDirection(int side) {
        Direction[] all = Direction.values();
        return all[Math.floorMod(side, all.length)];
    }
}
