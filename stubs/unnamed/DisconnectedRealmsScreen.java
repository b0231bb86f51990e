// Stand-in for the online-realms module's disconnected screen: keeps what it is given and the screen wrapping it.
package unnamed;

public class DisconnectedRealmsScreen {
    private final Object parent;
    private final String reasonKey;
    private final ChatComponent reason;
    private final GuiScreenRealmsProxy proxy;

    public DisconnectedRealmsScreen(Object parent, String reasonKey, ChatComponent reason) {
        this.parent = parent;
        this.reasonKey = reasonKey;
        this.reason = reason;
        this.proxy = new GuiScreenRealmsProxy(this);
    }

    public GuiScreenRealmsProxy getProxy() {
        return proxy;
    }
}
