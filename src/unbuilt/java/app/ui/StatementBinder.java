/*
 * Prepares the stored SQL on the database object passed in, binds each stored argument according
 * to its type, and returns whatever the delegate function produces from the prepared statement.
 */
package app.ui;

public final class StatementBinder implements StatementFunction {
    public final QueryStatements.BoundQuery query;
    public final StatementFunction delegate;

    public StatementBinder(QueryStatements.BoundQuery query, StatementFunction delegate) {
        this.query = query;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        QueryStatements.BoundQuery query = this.query;
        StatementFunction function = this.delegate;
        // The argument must be a SqlDatabase; any other object fails this cast with a
        // ClassCastException.
        SqlStatement prepare = ((SqlDatabase) obj).prepare(query.sql);
        for (int i = 0; i < query.args.size(); i++) {
            // Statement parameters are numbered from 1.
            int index = i + 1;
            Object arg = query.args.get(i);
            // Only null, Long, Double, String and byte[] arguments bind a value; an argument of
            // another type, such as an Integer, binds nothing at its index.
            if (arg == null) {
                prepare.bindNull(index);
            } else if (arg instanceof Long) {
                prepare.bindLong(index, ((Long) arg).longValue());
            } else if (arg instanceof Double) {
                prepare.bindDouble(index, ((Double) arg).doubleValue());
            } else if (arg instanceof String) {
                prepare.bindString(index, (String) arg);
            } else if (arg instanceof byte[]) {
                prepare.bindBlob(index, (byte[]) arg);
            }
        }
        return function.apply(prepare);
    }

}
