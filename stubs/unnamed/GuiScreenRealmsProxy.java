// Stand-in for the game's screen that wraps a screen of the online-realms module: keeps what it wraps.
package unnamed;

public class GuiScreenRealmsProxy extends GuiScreen {
    private Object proxy;

    public GuiScreenRealmsProxy(Object proxy) {
        this.proxy = proxy;
    }

    public Object getProxy() {
        return proxy;
    }
}
