/*
 * Callback interface whose single method receives a SimpleInventory result.
 */
package unnamed;

public interface ResultListener{
    public void onResult(SimpleInventory result);
}
