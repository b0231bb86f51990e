// Stand-in for the game's chat click actions: each has a name used in JSON and says whether chat may carry it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum ClickAction {
    OPEN_URL("open_url", true),
    OPEN_FILE("open_file", false),
    RUN_COMMAND("run_command", true),
    TWITCH_USER_INFO("twitch_user_info", false),
    SUGGEST_COMMAND("suggest_command", true),
    CHANGE_PAGE("change_page", true);

    private static final Map<String, ClickAction> BY_NAME = new HashMap<String, ClickAction>();
    private final String canonicalName;
    private final boolean allowedInChat;

    ClickAction(String canonicalName, boolean allowedInChat) {
        this.canonicalName = canonicalName;
        this.allowedInChat = allowedInChat;
    }

    public String getCanonicalName() {
        return canonicalName;
    }

    public boolean isAllowedInChat() {
        return allowedInChat;
    }

    /** The action with that name, or null. */
    public static ClickAction fromName(String name) {
        return BY_NAME.get(name);
    }

    static {
        for (ClickAction action : values()) {
            BY_NAME.put(action.canonicalName, action);
        }
    }
}
