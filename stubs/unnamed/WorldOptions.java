// Stand-in for static world switches: rain, weather, forced day or night, the world time and a changed flag.
package unnamed;

public class WorldOptions {
    public static boolean worldChanged;
    private static boolean raining;
    private static boolean weatherEnabled = true;
    private static boolean daylight;
    private static boolean night;
    private static long worldTime;

    public static boolean isRaining() {
        return raining;
    }

    public static boolean isWeatherEnabled() {
        return weatherEnabled;
    }

    public static boolean isDaylight() {
        return daylight;
    }

    public static boolean isNight() {
        return night;
    }

    public static long getWorldTime() {
        return worldTime;
    }
}
