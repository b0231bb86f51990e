package unnamed;

// Stand-in for the group spawn data under another name.
public class SpawnGroupData extends EntityData {
}
