/*
 * Dispenser variant whose name is its custom name when one is set, else "container.dropper", with
 * a fixed GUI id.
 */
package unnamed;

public class DropperBlock extends DispenserTileEntity
{

    public DropperBlock()
    {
    }

    @Override
    public String getName()
    {
        return hasCustomName() ? customName : "container.dropper";
    }

    @Override
    public String getGuiID()
    {
        return "minecraft:dropper";
    }

    private static final String classId = "CL_00000353";
}
