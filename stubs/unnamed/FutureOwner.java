// Stand-in for the owner of a future that a canceller (FutureCanceller) is made for; it declares nothing itself.
package unnamed;

public interface FutureOwner {
}
