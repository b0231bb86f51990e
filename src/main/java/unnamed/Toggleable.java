package unnamed;

/** Something that can be handed to the HUD's render list; it has no members of its own. */
public interface Toggleable {
}
