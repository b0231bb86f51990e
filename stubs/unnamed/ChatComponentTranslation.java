package unnamed;

// Stand-in for a chat component made of a translation key and its arguments.
public class ChatComponentTranslation extends ChatComponent {
}
