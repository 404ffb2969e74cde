/*
 * Ways a call can end, each constant carrying a string value identical to its name, read through
 * getValue.
 */
package app.asset;

public enum CallTermination {
   OK("OK"),
   UNRECOGNIZED("UNRECOGNIZED"),
   MISSED("MISSED"),
   BUSY("BUSY"),
   BLOCKED("BLOCKED"),
   DECLINED("DECLINED"),
   CALL_PARTY_HANGUP("CALL_PARTY_HANGUP"),
   USER_HANGUP("USER_HANGUP"),
   AUTO_BLOCKED("AUTO_BLOCKED");

   private final String value;

   private CallTermination(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
