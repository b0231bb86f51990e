package unnamed;

// Stand-in for the owner of an entity filter; it carries nothing here.
public class MobSelector {
}
