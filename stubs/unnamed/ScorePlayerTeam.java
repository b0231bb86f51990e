package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a scoreboard team: its name, display name, prefix and suffix, chat colour,
 * friendly flags (1 friendly fire, 2 see invisible team mates), name tag visibility and member names.
 */
public class ScorePlayerTeam extends Team {
    private final Scoreboard scoreboard;
    private final String registeredName;
    private final Set<String> members = new HashSet<String>();
    private String displayName;
    private String prefix = "";
    private String suffix = "";
    private boolean allowFriendlyFire = true;
    private boolean canSeeFriendlyInvisibles = true;
    private TextFormatting chatFormat = TextFormatting.RESET;
    // A team shows its members' name tags until told otherwise.
    private NameTagVisibility nameTagVisibility = NameTagVisibility.ALWAYS;

    public ScorePlayerTeam(Scoreboard scoreboard, String name) {
        this.scoreboard = scoreboard;
        this.registeredName = name;
        this.displayName = name;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public Collection<String> getMembershipCollection() {
        return members;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getColorPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setChatFormat(TextFormatting chatFormat) {
        this.chatFormat = chatFormat;
    }

    /** Bit 1: friendly fire allowed; bit 2: team mates see invisible team mates. */
    public void setFriendlyFlags(int flags) {
        allowFriendlyFire = (flags & 1) != 0;
        canSeeFriendlyInvisibles = (flags & 2) != 0;
    }

    public void setNameTagVisibility(NameTagVisibility visibility) {
        this.nameTagVisibility = visibility;
    }

    // ---- the team base's view ----

    @Override
    public String getDescription() {
        return registeredName;
    }

    /** A member name between the prefix and suffix. */
    @Override
    public String transformName(String name) {
        return prefix + name + suffix;
    }

    @Override
    public boolean isEnabled() {
        return allowFriendlyFire;
    }

    @Override
    public boolean isActive() {
        return canSeeFriendlyInvisibles;
    }

    // The team's name tag rule is the visibility it is set, under the other name of the same four rules.
    @Override
    public ComponentMode getParent() {
        return ComponentMode.values()[nameTagVisibility.ordinal()];
    }

    @Override
    public Collection getChildren() {
        return members;
    }

    @Override
    public ComponentMode getRoot() {
        return null;
    }
}
