// Stand-in for the game's sign block entity: four text lines and an editable flag.
package unnamed;

public class TileEntitySign extends TileEntity {
    public final ChatComponent[] signText = new ChatComponent[4];
    private boolean editable = true;

    public boolean isEditable() {
        return editable;
    }
}
