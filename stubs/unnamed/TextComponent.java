package unnamed;

// Stand-in for a plain-text chat component.
public class TextComponent extends ChatComponent {
}
