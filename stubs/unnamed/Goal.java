// Stand-in for the game's AI task base: mutex bits and the start/continue/reset hooks.
package unnamed;

public class Goal {
}
