// Stand-in for the game's entry of a selection screen: a handle, an icon texture and a name.
package unnamed;

public class SelectionEntry {
    public final Object handle;
    public final TextureLocation parent;
    public final String name;

    public SelectionEntry(Object handle, TextureLocation parent, String name) {
        this.handle = handle;
        this.parent = parent;
        this.name = name;
    }
}
