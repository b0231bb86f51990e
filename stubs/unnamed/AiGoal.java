// Stand-in for the game's world feature generator base under another name.
package unnamed;

public class AiGoal {
}
