// Stand-in for the data a mob is given when it spawns, under another name: group spawn data.
package unnamed;

public class Tag extends SpawnGroupData {
}
