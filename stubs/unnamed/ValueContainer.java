// Stand-in for a holder of values (ValueTriple); it declares nothing itself.
package unnamed;

public interface ValueContainer {
}
