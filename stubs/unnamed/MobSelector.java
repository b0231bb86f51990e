// Stand-in for the owner of an entity filter; it carries nothing here.
package unnamed;

public class MobSelector {
}
