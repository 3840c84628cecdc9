/*
 * Checks that RequestResult compares by all fields and refuses a null remoteUri with a message
 * naming it.
 */
package media.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequestResultTest {
  private static RequestResult result(String title) {
    // Only the title varies, so the inequality case isolates a single field.
    return new RequestResult(1, "http://example.com/a", null, "audio/wav", 10, title, null);
  }

  @Test
  public void equalOnlyWhenAllFieldsMatch() {
    assertEquals(result("a"), result("a"));
    assertEquals(result("a").hashCode(), result("a").hashCode());
    assertNotEquals(result("a"), result("b"));
  }

  @Test
  public void refusesANullRemoteUri() {
    NullPointerException error = assertThrows(NullPointerException.class,
        () -> new RequestResult(1, null, null, null, 0, null, null));
    // Several arguments are null here, yet the message must still name remoteUri.
    assertTrue(error.getMessage().contains("remoteUri"));
  }
}
