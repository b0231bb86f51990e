// Stand-in for the game's book editing screen: keeps what it is opened with; drawing is not done here.
package unnamed;

public class BookScreen extends GuiScreen {
    private final PlayerEntity player;
    private final ItemStack book;
    private final boolean editable;

    public BookScreen(PlayerEntity player, ItemStack book, boolean editable) {
        this.player = player;
        this.book = book;
        this.editable = editable;
    }
}
