package unnamed;

// Stand-in for a chat component holding a text.
public class Tooltip extends ChatComponent {
}
