// Stand-in for the game's kinds of fish: each has its item metadata (its place in the list) and an enabled flag, on
// until switched off.
package unnamed;

public enum FishType {
    COD,
    SALMON,
    CLOWNFISH,
    PUFFERFISH;

    private boolean enabled = true;

    public int getMetadata() {
        return ordinal();
    }

    public int getMeta() {
        return getMetadata();
    }

    public boolean isEnabled() {
        return enabled;
    }
}
