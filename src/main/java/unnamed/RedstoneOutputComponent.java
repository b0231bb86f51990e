/*
 * Tile entity that keeps one integer signal and saves it under the NBT key OutputSignal alongside
 * the base fields.
 */
package unnamed;

public class RedstoneOutputComponent extends TileEntity
{
    private int outputSignal;
    private static final String CLASS_ID = "CL_00000349";

    @Override
    public void writeToNBT(NbtCompound compound)
    {
        super.writeToNBT(compound);
        compound.setInteger("OutputSignal", this.outputSignal);
    }

    @Override
    public void readFromNBT(NbtCompound compound)
    {
        super.readFromNBT(compound);
        // No range check is made here or in setOutputSignal, so any int is kept as is.
        this.outputSignal = compound.getInteger("OutputSignal");
    }

    /**
     * Retrieves the stored output signal
     */
    public int getOutputSignal()
    {
        return this.outputSignal;
    }

    /**
     * Sets the stored output signal
     */
    public void setOutputSignal(int signal)
    {
        this.outputSignal = signal;
    }
}
