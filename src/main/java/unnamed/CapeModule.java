package unnamed;

/** Cape: while enabled, players show the mod's cape. */
public class CapeModule extends Module {
    public CapeModule() {
        super("Cape", Category.Render, false);
    }
}
