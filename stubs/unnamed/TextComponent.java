package unnamed;

// Stand-in for a plain-text chat component (another name): the plain-text component, which keeps the text it is given.
public class TextComponent extends ChatComponentText {

    public TextComponent(String text) {
        super(text);
    }
}
