package unnamed;

// Stand-in for one looked-up block position of a block pattern, as its cache hands it out; it adds nothing.
public class PatternColor {
}
