// Stand-in for the group spawn data under another name.
package unnamed;

public class SpawnGroupData extends EntityData {
}
