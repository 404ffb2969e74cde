/*
 * Holds a SQL string with its positional arguments and binds them to a SupportStatement according
 * to each argument's Java type. bindAll walks the array and sends each element through
 * bindArgument, which maps it to a SQL null, blob, double, long or string binding.
 */
package db;

public final class SqlStatement implements Bindable {
    private final Object[] args;
    private final String sql;

    public SqlStatement(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override // db.Bindable
    public void bind(SupportStatement statement) {
        bindAll(statement, this.args);
    }

    @Override // db.Bindable
    public String getSql() {
        return this.sql;
    }

    /**
     * Float is widened to double, and Integer, Short and Byte are widened to long. Boolean is
     * bound as the long 1 or 0.
     */
    private static void bindArgument(SupportStatement statement, int index, Object argument) {
        if (argument == null) {
            statement.bindNull(index);
            return;
        }
        if (argument instanceof byte[]) {
            statement.bindBlob(index, (byte[]) argument);
            return;
        }
        if (argument instanceof Float) {
            statement.bindDouble(index, ((Number) argument).floatValue());
            return;
        }
        if (argument instanceof Double) {
            statement.bindDouble(index, ((Number) argument).doubleValue());
            return;
        }
        if (argument instanceof Long) {
            statement.bindLong(index, ((Number) argument).longValue());
            return;
        }
        if (argument instanceof Integer) {
            statement.bindLong(index, ((Number) argument).intValue());
            return;
        }
        if (argument instanceof Short) {
            statement.bindLong(index, ((Number) argument).shortValue());
            return;
        }
        if (argument instanceof Byte) {
            statement.bindLong(index, ((Number) argument).byteValue());
            return;
        }
        if (argument instanceof String) {
            statement.bindString(index, (String) argument);
            return;
        }
        if (argument instanceof Boolean) {
            statement.bindLong(index, ((Boolean) argument).booleanValue() ? 1L : 0L);
            return;
        }
        // Any other type, for example a Character or a List, throws here, and the message names
        // the value and its position.
        throw new IllegalArgumentException("Cannot bind " + argument + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
    }

    public static void bindAll(SupportStatement statement, Object[] args) {
        // A null array binds nothing, which is the case after the SQL-only constructor.
        if (args == null) {
            return;
        }
        Object[] values = args;
        int count = values.length;
        // Example: the args {"a", null} bind "a" at position 1 and null at position 2.
        for (int i = 0; i < count; i++) {
            // SQL bind indices start at 1
            bindArgument(statement, (0 + i) + 1, values[i]);
        }
    }

    /**
     * No arguments are stored, so bind leaves the statement untouched.
     */
    public SqlStatement(String sql) {
        this(sql, null);
    }
}
