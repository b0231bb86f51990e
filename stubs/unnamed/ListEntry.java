package unnamed;

// Stand-in for an entry of a list: drawn, moved and clicked.
public class ListEntry {
}
