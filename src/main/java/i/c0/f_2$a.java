/*
 * Holds one shared, stateless line function that returns its argument after a non-null check.
 */
package i.c0;

/**
 * The line function for an empty indent: gives each line back unchanged.
 */
final class f_2$a extends i.x.d.j_2<String> implements i.x.c.l<String, String> {
  public static final f_2$a f = new f_2$a();

  f_2$a() {
    // The arity of 1 matches the single line argument.
    super(1);
  }

  @Override
  public final String invoke(String line) {
    i.x.d.i_2.d(line, "line");
    return line;
  }
}
