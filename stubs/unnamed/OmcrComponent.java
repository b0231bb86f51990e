// Stand-in for one kind of sea-temple structure piece that the game registers by name; it carries nothing here.
package unnamed;

public class OmcrComponent {
}
