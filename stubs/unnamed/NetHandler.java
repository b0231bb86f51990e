package unnamed;

// Stand-in for a handler that messages hand themselves to for processing (they cast it to the handler they need).
public interface NetHandler {
}
