package unnamed;

// Stand-in for a target that packets hand themselves to; also a filter kept by named entries.
public interface Handler {
}
