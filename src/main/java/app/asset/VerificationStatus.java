/*
 * Three verification outcomes, each carrying a string value equal to its constant name, returned
 * by getValue.
 */
package app.asset;

public enum VerificationStatus {
   FAILED("FAILED"),
   NOT_VERIFIED("NOT_VERIFIED"),
   PASSED("PASSED");

    private final String value;

   private VerificationStatus(String value) {
      this.value = value;
   }

    public final String getValue() {
      return this.value;
   }
}
