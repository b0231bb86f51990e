// Stand-in for the game's statistics screen: keeps the screen it returns to and the statistics shown.
// When the statistics arrive (told under the name onGuiClosed) it makes its block and item lists, drawn
// in a context that holds the game and these statistics.
package unnamed;

public class GuiStats extends GuiScreen implements GuiListener {
    private final GuiScreenBase parentScreen;
    private final StatFileWriter stats;
    public ItemStatsList blockStats;
    public ItemStatsPanel itemStats;

    public GuiStats(GuiScreenBase parentScreen, StatFileWriter stats) {
        this.parentScreen = parentScreen;
        this.stats = stats;
    }

    // Opened, it asks the server for the statistics it waits for, as the achievements screen does.
    @Override
    public void initGui() {
        mc.getNetHandler().addToSendQueue(new ClientStatusPacket(ClientStatus.REQUEST_STATS));
    }

    @Override
    public void onGuiClosed() {
        GuiContext context = new GuiContext();
        context.minecraft = mc;
        context.statsManager = stats;
        blockStats = new ItemStatsList(context, mc);
        itemStats = new ItemStatsPanel(context, new StatsContainer());
    }
}
