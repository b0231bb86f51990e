// Stand-in for the game's value texts of settings: on/off, a number, a percentage, a speed factor.
package unnamed;

public class OptionText {
    public static String toStringOnOff(boolean value) {
        return value ? "ON" : "OFF";
    }

    public static String toStringValue(double value) {
        return String.valueOf(value);
    }

    public static String toStringPercent(double value) {
        return Math.round(value * 100.0D) + "%";
    }

    public static String toStringSpeed(double value) {
        return value + "x";
    }
}
