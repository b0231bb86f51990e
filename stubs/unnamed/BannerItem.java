// Stand-in for the game's banner item; callers only test for it.
package unnamed;

public class BannerItem extends Item {
}
