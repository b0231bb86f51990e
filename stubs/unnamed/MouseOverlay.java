// Stand-in for the screen whose mouse position a crash report section shows; callers only keep it.
package unnamed;

public class MouseOverlay {
}
