/*
 * Abstract LocalOverrideIdDao2 base offering a static helper that returns an immutable empty list.
 */
package app.callerid.dao;

import java.util.Collections;
import java.util.List;

public abstract class BaseEmptyListRepository implements LocalOverrideIdDao2 {
  public static List emptyList() {
        return Collections.emptyList();
    }
}
