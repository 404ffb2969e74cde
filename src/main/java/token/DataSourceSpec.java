/*
 * Exposes headers as an untyped raw HashMap.
 */
package token;

import java.util.HashMap;

public interface DataSourceSpec {
    HashMap getHeaders();
}
