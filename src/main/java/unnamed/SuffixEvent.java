package unnamed;

/** Posted when the HUD's module list is drawn, so modules can set the suffix it shows. */
public class SuffixEvent extends Event {
}
