package unnamed;

// Stand-in for a button on a screen.
public class CheckboxElement extends Gui {
}
