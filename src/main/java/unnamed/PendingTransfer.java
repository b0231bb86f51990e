/*
 * An IndexedAction that hands the given index to tooltip.transfer, together with its two public
 * fields, which start null. The marker constructor only delegates.
 */
package unnamed;

final class PendingTransfer implements IndexedAction
{
    public Entity sourcePos;
    public Entity2 sourceStorage;
    private static final String __OBFID = "CL_00000110";

    private PendingTransfer() {}

    @Override
    public void apply(Tooltip tooltip, int index)
    {
        tooltip.transfer(this.sourcePos, this.sourceStorage, index);
    }

    PendingTransfer(Object marker)
    {
        this();
    }
}
