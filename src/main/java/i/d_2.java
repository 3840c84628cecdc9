/*
 * Immutable three-part version number. The major, minor and patch parts are packed into one int,
 * and comparison, equality and hashing all use that int. Each part must be in 0..255, otherwise
 * the constructor throws IllegalArgumentException. j holds the version that e_2.a returns.
 */
package i;

public final class d_2 implements Comparable<d_2> {

  public static final d_2 j = e_2.a();

  private final int major;
  private final int minor;
  private final int patch;
  private final int encoded;

  public d_2(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    this.encoded = encode(major, minor, patch);
  }

  // packs the three components into one int, one byte each
  private final int encode(int major, int minor, int patch) {
    boolean inRange = major >= 0 && major < 256
        && minor >= 0 && minor < 256
        && patch >= 0 && patch < 256;
    if (!inRange) {
      throw new IllegalArgumentException("Version components are out of range: " + major
          + "." + minor + "." + patch);
    }
    // For 1.9.3 the result is 65536 + 2304 + 3 = 67843; with each part under 256, no two versions
    // share a value.
    return (major << 16) + (minor << 8) + patch;
  }

  @Override
  public int compareTo(d_2 other) {
    i.x.d.i_2.d(other, "other");
    // Subtracting cannot overflow, since encoded never exceeds 16777215; the sign orders major
    // first, then minor, then patch.
    return this.encoded - other.encoded;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    d_2 version = other instanceof d_2 ? (d_2) other : null;
    if (version == null)
      return false;
    return this.encoded == version.encoded;
  }

  @Override
  public int hashCode() {
    return this.encoded;
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + patch;
  }
}
