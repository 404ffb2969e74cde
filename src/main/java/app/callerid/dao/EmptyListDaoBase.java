/*
 * Abstract LoggedEventDao base that supplies a shared, immutable empty list.
 */
package app.callerid.dao;

import java.util.Collections;
import java.util.List;

public abstract class EmptyListDaoBase implements LoggedEventDao {
   public static List emptyList() {
      return Collections.emptyList();
   }
}
