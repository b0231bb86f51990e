package unnamed;

public interface ResultListener{
    public void onResult(Result result);
}
