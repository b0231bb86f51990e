package unnamed;

// Stand-in for a piece of chat text with siblings.
public class ChatComponent implements IChatComponent {
}
