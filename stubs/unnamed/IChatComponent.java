package unnamed;

// Stand-in for a piece of chat text.
public interface IChatComponent {
}
