// Stand-in for one looked-up block position of a block pattern, as its cache hands it out; it adds nothing.
package unnamed;

public class PatternColor {
}
