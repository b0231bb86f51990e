/*
 * Exposes an unlocalized name and a RenderEntity handler.
 */
package unnamed;

public interface NamedHandlerSource
{
    public String getUnlocalizedName();

    public RenderEntity getHandler();
}
