package unnamed;

// Stand-in for something that scores a position in a world.
public interface Scorer {
}
