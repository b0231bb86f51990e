// Stand-in for the game's furnace check under the name the furnace screen uses: a furnace is burning
// while its remaining burn time (field 0) is above zero.
package unnamed;

public class IArmorFurnace {
    public static boolean isBurning(IInventory furnace) {
        return furnace.getField(0) > 0;
    }
}
