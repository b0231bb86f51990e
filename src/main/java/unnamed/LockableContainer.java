/*
 * Tile entity base that adds a lock code to the container contract. The code starts as
 * LockCode.EMPTY, is saved to and loaded from NBT alongside the superclass data, and decides
 * isLocked.
 */
package unnamed;

public abstract class LockableContainer extends TileEntity implements InteractionObject, LockableObject
{
    private static final String __OBFID = "CL_00002040";
    private LockCode contents;

    public LockableContainer()
    {
        this.contents = LockCode.EMPTY;
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void readFromNbt(NbtCompound compound)
    {
        super.readFromNbt(compound);
        this.contents = LockCode.fromNbt(compound);
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void writeToNbt(NbtCompound compound)
    {
        super.writeToNbt(compound);

        // setContents accepts any value, including null, so the code is written only when present.
        if (this.contents != null)
        {
            this.contents.toNbt(compound);
        }
    }

    /**
     * Return true if a non-empty lock code is set.
     */
    @Override
    public boolean isLocked()
    {
        // Both a null code and an empty one count as unlocked.
        return this.contents != null && !this.contents.isEmpty();
    }

    @Override
    public LockCode getContents()
    {
        return this.contents;
    }

    @Override
    public void setContents(LockCode code)
    {
        this.contents = code;
    }

    @Override
    public TextComponent createScreen()
    {
        // A custom name is shown as it is; otherwise getName is used as a translation key.
        return this.hasCustomName() ? new LiteralText(this.getName()) : new TranslatableText(this.getName());
    }
}
