// Stand-in for the game's chat hover actions: each has a name used in JSON and says whether chat may carry it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum HoverAction {
    SHOW_TEXT("show_text", true),
    SHOW_ACHIEVEMENT("show_achievement", true),
    SHOW_ITEM("show_item", true),
    SHOW_ENTITY("show_entity", true);

    private static final Map<String, HoverAction> BY_NAME = new HashMap<String, HoverAction>();
    private final String canonicalName;
    private final boolean allowedInChat;

    HoverAction(String canonicalName, boolean allowedInChat) {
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
    public static HoverAction fromName(String name) {
        return BY_NAME.get(name);
    }

    static {
        for (HoverAction action : values()) {
            BY_NAME.put(action.canonicalName, action);
        }
    }
}
