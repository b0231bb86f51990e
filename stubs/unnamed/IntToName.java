// Stand-in for the formatter a stat turns its number into text with.
package unnamed;

public interface IntToName {
}
