/*
 * Static access to two localizers: the created one serves translations, formatted translations,
 * key checks and the update time, while a separately constructed one serves only
 * translateFallback.
 */
package unnamed;

public class Translator
{
    private static Localizer localizer = Localizer.create();
    private static Localizer fallbackLocalizer = new Localizer();
    private static final String CLASS_ID = "CL_00001211";

    public static String translate(String translateKey)
    {
        return localizer.translate(translateKey);
    }

    public static String translateFormatted(String translateKey, Object ... parameters)
    {
        // parameters are passed through unchanged as the format arguments.
        return localizer.translateFormatted(translateKey, parameters);
    }

    public static String translateFallback(String translateKey)
    {
        return fallbackLocalizer.translate(translateKey);  // looks the key up in the fallback localizer
    }

    public static boolean hasTranslation(String key)
    {
        return localizer.hasTranslation(key);
    }

    public static long getLastUpdateTime()
    {
        return localizer.getLastUpdateTime();
    }
}
