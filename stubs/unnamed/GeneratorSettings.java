// Stand-in for the game's decoration settings: the size, count and height range of each ore, as
// plain public values that a settings string fills in (see SettingsParser); unset values stay 0.
package unnamed;

public class GeneratorSettings {
    public int andesiteSize;
    public int andesiteCount;
    public int andesiteMinHeight;
    public int andesiteMaxHeight;
    public int coalSize;
    public int coalCount;
    public int coalMinHeight;
    public int coalMaxHeight;
    public int diamondSize;
    public int diamondCount;
    public int diamondMinHeight;
    public int diamondMaxHeight;
    public int dioriteSize;
    public int dioriteCount;
    public int dioriteMinHeight;
    public int dioriteMaxHeight;
    public int dirtSize;
    public int dirtCount;
    public int dirtMinHeight;
    public int dirtMaxHeight;
    public int emeraldSize;
    public int emeraldCount;
    public int emeraldMinHeight;
    public int emeraldMaxHeight;
    public int graniteSize;
    public int graniteCount;
    public int graniteMinHeight;
    public int graniteMaxHeight;
    public int gravelSize;
    public int gravelCount;
    public int gravelMinHeight;
    public int gravelMaxHeight;
    public int lapisSize;
    public int lapisCount;
    public int lapisMinHeight;
    public int lapisMaxHeight;
    public int quartzSize;
    public int quartzCount;
    public int quartzMinHeight;
    public int quartzMaxHeight;
    public int redstoneSize;
    public int redstoneCount;
    public int redstoneMinHeight;
    public int redstoneMaxHeight;
}
