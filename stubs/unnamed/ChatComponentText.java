package unnamed;

// Stand-in for a plain-text chat component.
public class ChatComponentText extends ChatComponent {
}
