// Stand-in for the dispenser block's helper turning block metadata into the direction it faces (the low three bits, wrapped into range).
package unnamed;

public class BlockDispenser {
    public static Direction getDirectionFromMeta(int meta) {
        Direction[] all = Direction.values();
        return all[Math.floorMod(meta & 7, all.length)];
    }
}
