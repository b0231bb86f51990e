package unnamed;

// Stand-in for one pick of a random variant.
public interface Variant {
}
