package unnamed;

public interface StringTransformer {

	String transform(String string);
}
