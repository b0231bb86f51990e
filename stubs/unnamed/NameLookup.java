// Stand-in for the owner of a name callable; callers only keep it.
package unnamed;

public class NameLookup {
}
