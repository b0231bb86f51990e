package unnamed;

/**
 * An entity with an owner: the owner's id and the owner entity.
 */
public interface OwnedEntity
{
    public String getOwnerId();

    public RenderEntity getOwnerEntity();
}
