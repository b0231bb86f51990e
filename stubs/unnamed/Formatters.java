// Stand-in for the game's number formats for shown values: two decimal places.
package unnamed;

import java.text.DecimalFormat;

public final class Formatters {
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private Formatters() {
    }
}
