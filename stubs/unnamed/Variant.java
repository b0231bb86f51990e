// Stand-in for one pick of a random variant.
package unnamed;

public interface Variant {
}
