/*
 * Checked exception that requires a message and returns that same string from getMessage.
 */
package telrarex;

import org.jetbrains.annotations.NotNull;

final class ProfileMessageException extends Exception {
  @NotNull
  private final String message;

  @Override
  @NotNull
  public String getMessage() {
    return this.message;
  }

  public ProfileMessageException(@NotNull String message) {
    super(message);
    this.message = message;
  }
}
