/*
 * Carries an integer slot and a compound tag: read takes both from a stream and write puts them
 * back in the same order. The slot also serves as an entity id for findEntity, and accept passes
 * itself to a visitor.
 */
package unnamed;

public class NbtHolder implements Attacker {

  private int slot;
  private NBTTagCompound tag;
  private static final String CLASS_ID = "CL_00002301";

  public NbtHolder() {
    // empty
  }

  public NbtHolder(int slot, NBTTagCompound tag) {
    this.slot = slot;
    this.tag = tag;
  }

  @Override
  public void read(NbtStream stream) {
    slot = stream.getSlot();
    tag = stream.getTag();
  }

  @Override
  public void write(NbtStream stream) {
    stream.setSlot(slot);
    stream.setTag(tag);
  }

  public void acceptVisitor(ElementVisitor visitor) {
    visitor.visitNbtHolder(this);
  }

  public NBTTagCompound getTag() {
    return tag;
  }

  public Entity2 findEntity(World level) {
    // The stored slot is used as the entity id here.
    return level.getEntityById(slot);
  }

  @Override
  public void accept(Element element) {
    // Throws ClassCastException if the element is not an ElementVisitor.
    acceptVisitor((ElementVisitor) element);
  }
}
