package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-player-name map of user configurations, filled lazily from background downloads.
 */
public class UserConfigCache
{
    private static Map userCache = null;

    /**
     * Renders the extras from a player's user configuration.
     *
     * @param cape The model
     * @param player The player
     * @param partialTicks Partial ticks
     * @param scale Scale
     */
    public static void renderCape(PlayerModel cape, AbstractPlayer player, float partialTicks, float scale)
    {
        UserConfig usercfg = getOrLoadUser(player);

        if (usercfg != null)
        {
            usercfg.renderCape(cape, player, partialTicks, scale);
        }
    }

    /**
     * Gets the cached user configuration of a player, starting a background download on first use.
     */
    public static synchronized UserConfig getOrLoadUser(AbstractPlayer player)
    {
        String name = player.getPlayerName();

        // A nameless player gets nothing, and no entry or download is made.
        if (name == null)
        {
            return null;
        }
        else
        {
            UserConfig usercfg = (UserConfig)getUserMap().get(name);

            if (usercfg == null)
            {
                // The empty placeholder goes into the map before the download starts, so later
                // calls find it and never start a second download.
                usercfg = new UserConfig();
                getUserMap().put(name, usercfg);
                UserConfigReceiver serverFormat = new UserConfigReceiver(name);
                String downloadFormat = Settings.userConfigUrl + name + ".cfg";
                new UrlDownloadThread(downloadFormat, serverFormat).start();
            }

            return usercfg;
        }
    }

    /**
     * Overwrites any entry for the name, including the placeholder.
     */
    public static synchronized void putUser(String name, UserConfig usercfg)
    {
        getUserMap().put(name, usercfg);
    }

    /**
     * Lazily created and not synchronized itself; callers here reach it only through synchronized
     * methods.
     */
    private static Map getUserMap()
    {
        if (userCache == null)
        {
            userCache = new HashMap();
        }

        return userCache;
    }
}
