/*
 * Immutable value describing a media request: an id, remote and local URIs, media type, total
 * size, title and description. Equality, hashing and the string form all cover the seven fields.
 * The constructor passes remoteUri to i_2.d before it stores anything.
 */
package media.request;

import i.x.d.i_2;

public final class RequestResult {
  private final long id;
  private final String remoteUri;
  private final String localUri;
  private final String mediaType;
  private final int totalSize;
  private final String title;
  private final String description;

  public RequestResult(long id, String remoteUri, String localUri, String mediaType, int totalSize, String title, String description) {
    i_2.d(remoteUri, "remoteUri");
    this.id = id;
    this.remoteUri = remoteUri;
    this.localUri = localUri;
    this.mediaType = mediaType;
    this.totalSize = totalSize;
    this.title = title;
    this.description = description;
  }

  public final long getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RequestResult)) return false;
    RequestResult that = (RequestResult) other;
    if (this.id != that.id) return false;
    // Each string field is compared through i_2.a; id and totalSize are compared directly.
    if (!i_2.a(this.remoteUri, that.remoteUri)) return false;
    if (!i_2.a(this.localUri, that.localUri)) return false;
    if (!i_2.a(this.mediaType, that.mediaType)) return false;
    if (this.totalSize != that.totalSize) return false;
    if (!i_2.a(this.title, that.title)) return false;
    if (!i_2.a(this.description, that.description)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order with multiplier 31. A null optional string adds 0,
    // but remoteUri is hashed directly, so a null remoteUri would throw here.
    int result = Long.hashCode(id);
    result = 31 * result + remoteUri.hashCode();
    result = 31 * result + (localUri == null ? 0 : localUri.hashCode());
    result = 31 * result + (mediaType == null ? 0 : mediaType.hashCode());
    result = 31 * result + totalSize;
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + (description == null ? 0 : description.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Lists every field; the concatenation prints null fields as "null".
    return "RequestResult(id=" + id + ", remoteUri=" + remoteUri + ", localUri=" + localUri + ", mediaType=" + mediaType + ", totalSize=" + totalSize + ", title=" + title + ", description=" + description + ")";
  }
}
