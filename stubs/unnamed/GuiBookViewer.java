// Stand-in for the game's book screen: keeps the reader, the book and whether it can be edited.
package unnamed;

public class GuiBookViewer extends GuiScreen {
    private EntityPlayer reader;
    private ItemStack book;
    private boolean editable;

    public GuiBookViewer(EntityPlayer reader, ItemStack book, boolean editable) {
        this.reader = reader;
        this.book = book;
        this.editable = editable;
    }
}
