/*
 * Defines a 5 x 7 x 5 structure piece: a two-layer solid floor, four corner pillars, a solid roof
 * and an open interior, with its floor continued down beneath it. createPiece makes a piece only
 * when its box passes canPlace and overlaps no existing part, returning null otherwise; buildParts
 * then asks for further pieces through buildCenter, buildLeft and buildRight.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructurePart extends StructureComponent {
    private static final String classId = "CL_00000460";

    public StructurePart() {
    }

    public StructurePart(int componentType, Random random, BoundingBox2 boundingBox, Direction facing) {
        super(componentType);
        this.orientation = facing;
        this.boundingBox = boundingBox;
    }

    @Override
    public void buildParts(PieceUtil pieces, List parts, Random random) {
        // pieces is cast to WorldAccess for each call, so anything else throws a
        // ClassCastException.
        this.buildCenter((WorldAccess) pieces, parts, random, 1, 0, true);
        this.buildLeft((WorldAccess) pieces, parts, random, 0, 1, true);
        this.buildRight((WorldAccess) pieces, parts, random, 0, 1, true);
    }

    public static StructurePart createPiece(List parts, Random random, int x, int y, int z, Direction facing,
                                            int componentType) {
        BoundingBox2 box =
                BoundingBox2.createComponentBox(x, y, z, -1, 0, 0, 5, 7, 5, facing);
        // Returns null instead of a piece when the box cannot be placed or intersects any part
        // already in the list.
        return canPlace(box) && PieceUtil.findIntersecting(parts, box) == null ? new StructurePart(componentType,
                                                                                                           random, box
                , facing) : null;
    }

    @Override
    public boolean placePieces(World world, Random random, BoundingBox2 box) {
        // Fill order matters. The solid floor comes first, then air fills layers 2-5, and the
        // corner pillars are drawn over that air. Moving the air fill after the pillars would
        // erase them.
        this.fillWithBlocks(world, box, 0, 0, 0, 4, 1, 4, Blocks.buildingBlock.getDefaultState(),
                            Blocks.buildingBlock.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 2, 0, 4, 5, 4, Blocks.AIR.getDefaultState(),
                            Blocks.AIR.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 2, 0, 0, 5, 0, Blocks.buildingBlock.getDefaultState(),
                            Blocks.buildingBlock.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 2, 0, 4, 5, 0, Blocks.buildingBlock.getDefaultState(),
                            Blocks.buildingBlock.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 2, 4, 0, 5, 4, Blocks.buildingBlock.getDefaultState(),
                            Blocks.buildingBlock.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 2, 4, 4, 5, 4, Blocks.buildingBlock.getDefaultState(),
                            Blocks.buildingBlock.getDefaultState(), false);
        // Roof layer at y 6, the top of the 7-high box.
        this.fillWithBlocks(world, box, 0, 6, 0, 4, 6, 4, Blocks.buildingBlock.getDefaultState(),
                            Blocks.buildingBlock.getDefaultState(), false);

        // Extend the floor downwards under every column
        for (int x = 0; x <= 4; ++x) {
            for (int z = 0; z <= 4; ++z) {
                this.fillColumnDownWhileAir(world, Blocks.buildingBlock.getDefaultState(), x, -1, z, box);
            }
        }

        return true;
    }
}
