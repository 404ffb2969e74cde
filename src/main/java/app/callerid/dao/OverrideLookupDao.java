/*
 * Declares a name lookup by phone number plus a clear operation.
 */
package app.callerid.dao;

public interface OverrideLookupDao extends AppComponent2 {
   String findName(String phoneNumber);

   void clear();
}
