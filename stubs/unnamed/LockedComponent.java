// Stand-in for the game's literal chat text under another name: the same as ChatComponentText.
package unnamed;

public class LockedComponent extends ChatComponentText {
    public LockedComponent(String text) {
        super(text);
    }
}
