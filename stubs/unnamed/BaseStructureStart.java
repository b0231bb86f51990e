// Stand-in for the game's structure start: keeps the chunk it began in and the list of its pieces,
// and its box is the union of the pieces' boxes.
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

public class BaseStructureStart extends StructureComponent {
    protected LinkedList components = new LinkedList();
    private int chunkX;
    private int chunkZ;

    public BaseStructureStart() {
    }

    public BaseStructureStart(int chunkX, int chunkZ) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public LinkedList getComponents() {
        return this.components;
    }

    /** Makes the box the smallest one holding every piece's box. */
    protected void updateBoundingBox() {
        BoundingBox2 box = null;
        for (Iterator it = this.components.iterator(); it.hasNext();) {
            BoundingBox2 b = ((StructurePiece) it.next()).getBoundingBox();
            if (b == null) {
                continue;
            }
            if (box == null) {
                box = new StructureBoundingBox(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ);
            } else {
                box.minX = Math.min(box.minX, b.minX);
                box.minY = Math.min(box.minY, b.minY);
                box.minZ = Math.min(box.minZ, b.minZ);
                box.maxX = Math.max(box.maxX, b.maxX);
                box.maxY = Math.max(box.maxY, b.maxY);
                box.maxZ = Math.max(box.maxZ, b.maxZ);
            }
        }
        this.boundingBox = box;
    }

    protected void updateBounds() {
        updateBoundingBox();
    }

    protected void finalizeLayout() {
        updateBoundingBox();
    }

    /** Moves the box and every piece up or down by the same amount. */
    protected void offsetAll(int dy) {
        if (this.boundingBox != null) {
            this.boundingBox.offset(0, dy, 0);
        }
        for (Iterator it = this.components.iterator(); it.hasNext();) {
            BoundingBox2 b = ((StructurePiece) it.next()).getBoundingBox();
            if (b != null) {
                b.offset(0, dy, 0);
            }
        }
    }

    /** Places nothing in the base. */
    protected void generateDecorations(BaseLevel world, Random random, int margin) {
    }

    /** Moves everything so the box's bottom lies between the two heights. */
    protected void moveInsideHeights(BaseLevel world, Random random, int low, int high) {
        if (this.boundingBox == null) {
            return;
        }
        if (this.boundingBox.minY < low) {
            offsetAll(low - this.boundingBox.minY);
        } else if (this.boundingBox.minY > high) {
            offsetAll(high - this.boundingBox.minY);
        }
    }

    /** Places nothing in the base. */
    protected void generateStreets(BaseLevel world, Random random, int margin) {
    }
}
