// Stand-in for the game's tool item: keeps its material.
package unnamed;

public class ItemTool extends Item {
    private final ToolMaterial toolMaterial;

    public ItemTool(ToolMaterial toolMaterial) {
        this.toolMaterial = toolMaterial;
    }

    public ToolMaterial getToolMaterial() {
        return toolMaterial;
    }
}
