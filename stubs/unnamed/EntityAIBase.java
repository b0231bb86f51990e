package unnamed;

// Stand-in for the AI goal base under another name.
public abstract class EntityAIBase extends Goal {
}
