// Stand-in for something a colour filter is matched against: one colour and a list of colours.
package unnamed;

public interface ColorSource {
	int getColor();

	int[] getColors();
}
