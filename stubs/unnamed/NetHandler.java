package unnamed;

// Stand-in for a handler that packets hand themselves to for processing.
public interface NetHandler {
}
