/*
 * Pairs one main color value with an optional set of sub-values in the range 0 to 15, and tests
 * sources or raw values against both. A match first needs the main value to be equal; only then is
 * the sub-value test passed to ValueMatcher.contains. The sub-value array stays null unless a
 * constructor supplies one.
 */
package unnamed;

public class ColorFilter {

    private int color = -1;
    private int[] colors = null;

    public ColorFilter(int color) {
        this.color = color;
    }

    public ColorFilter(int color, int colour) {
        this.color = color;

        // An out-of-range value such as 16 or -1 leaves colors null instead of storing it.
        if (!(colour < 0 || colour > 15)) {
            colors = new int[] {colour};
        }
    }

    public ColorFilter(int color, int[] colors) {
        this.color = color;
        this.colors = colors;
    }

    public int getColor() {
        return color;
    }

    public int[] getColors() {
        return colors;
    }

    public boolean matches(ColorSource source) {
        if (source.getColor() != color) {
            return false;
        } else {
            return ValueMatcher.contains(source.getColors(), colors);
        }
    }

    public boolean matchesColor(int filterOn, int color) {
        if (filterOn != this.color) {
            return false;
        } else {
            return ValueMatcher.contains(color, colors);
        }
    }

    public void addColor(int colour) {
        // No array is created here, so a filter built without sub-values keeps none; out-of-range
        // values are ignored.
        if (colors != null) {
            if (!(colour < 0 || colour > 15)) {
                // Adding 3 to {3, 7} returns here, so each value is stored at most once.
                for (int i = 0; i < colors.length; i++)  {
                    if (colors[i] == colour) {
                        return;
                    }
                }

                int[] before = colors;
                colors = IntArrayUtil.append(before, colour);
            }
        }
    }

    @Override
    public String toString() {
        return "" + color + ":" + IntArrayUtil.toString(colors);
    }
}
