// Stand-in for the formatter a stat turns its number into text with.
// (Utility classes: it is the first-commit UnitFormatter, which does that with format(int), under another name.)
package unnamed;

public interface IntToName extends UnitFormatter {
}
