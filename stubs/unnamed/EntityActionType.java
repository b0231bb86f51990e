// Stand-in for the kinds of digging/dropping action the player sends with a block position and side.
package unnamed;

public enum EntityActionType {
    START_DESTROY_BLOCK,
    ABORT_DESTROY_BLOCK,
    STOP_DESTROY_BLOCK,
    DROP_ALL_ITEMS,
    DROP_ITEM,
    RELEASE_USE_ITEM
}
