// Stand-in for the game's owner of a name comparator; callers only keep a reference to it.
package unnamed;

public interface NameHolder {
}
