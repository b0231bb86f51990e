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

    public static void setRaining(boolean value) {
        raining = value;
    }

    public static boolean isWeatherEnabled() {
        return weatherEnabled;
    }

    public static void setWeatherEnabled(boolean value) {
        weatherEnabled = value;
    }

    public static boolean isDaylight() {
        return daylight;
    }

    public static void setDaylight(boolean value) {
        daylight = value;
    }

    public static boolean isNight() {
        return night;
    }

    public static void setNight(boolean value) {
        night = value;
    }

    public static long getWorldTime() {
        return worldTime;
    }

    public static void setWorldTime(long time) {
        worldTime = time;
    }
}
