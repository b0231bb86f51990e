// Stand-in for a team's rule for showing name tags, under another name: the same four rules, in the same order, as
// NameTagVisibility.
package unnamed;

public enum ComponentMode {
    ALWAYS,
    NEVER,
    HIDE_FOR_OTHER_TEAMS,
    HIDE_FOR_OWN_TEAM;
}
