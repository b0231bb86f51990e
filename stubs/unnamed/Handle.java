// Stand-in for the game's handle object kept by a settings holder (DelegateBase): it carries no data of its own.
package unnamed;

public class Handle {
}
