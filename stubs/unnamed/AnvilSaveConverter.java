// Stand-in for the save converter that owns a region file filter; callers only keep it.
package unnamed;

public class AnvilSaveConverter {
}
