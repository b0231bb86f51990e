/*
 * A base for model-like widgets. It holds a list of ModelRenderer entries, a map from names to
 * GridPosition values, and opacity, visibility and enabled flags. The three draw hooks are empty
 * for subclasses to override. pickRandom chooses one entry uniformly, copyState copies rotation
 * angles and points between two renderers, and copyFlags copies the three flags from another
 * widget.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class Widget
{
    public float opacity;
    public boolean visible;
    public boolean enabled = true;
    public List entries = Lists.newArrayList();
    private Map namedEntries = Maps.newHashMap();
    public int width = 64;
    public int height = 32;
    private static final String classId = "CL_00000845";

    public void drawBackground(Entity2 entity, float f1, float f2, float f3, float f4, float f5, float f6) {}

    public void drawForeground(float f1, float f2, float f3, float f4, float f5, float f6, Entity2 entity) {}

    public void drawOverlay(LivingEntity context, float f1, float f2, float f3) {}

    public ModelRenderer pickRandom(Random random)
    {
        // nextInt needs a positive bound, so an empty entries list makes this throw
        // IllegalArgumentException.
        return (ModelRenderer)this.entries.get(random.nextInt(this.entries.size()));
    }

    protected void registerEntry(String name, int x, int y)
    {
        // Registering the same name again replaces the earlier position.
        this.namedEntries.put(name, new GridPosition(x, y));
    }

    public GridPosition getEntry(String name)
    {
        // Returns null for a name that was never registered.
        return (GridPosition)this.namedEntries.get(name);
    }

    public static void copyState(ModelRenderer source, ModelRenderer target)
    {
        target.rotateAngleX = source.rotateAngleX;
        target.rotateAngleY = source.rotateAngleY;
        target.rotateAngleZ = source.rotateAngleZ;
        target.rotationPointX = source.rotationPointX;
        target.rotationPointY = source.rotationPointY;
        target.rotationPointZ = source.rotationPointZ;
    }

    public void copyFlags(Widget other)
    {
        this.opacity = other.opacity;
        this.visible = other.visible;
        this.enabled = other.enabled;
    }
}
