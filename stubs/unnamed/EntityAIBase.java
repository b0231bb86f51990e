// Stand-in for the AI goal base under another name.
package unnamed;

public abstract class EntityAIBase extends Goal {
}
