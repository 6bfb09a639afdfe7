/*
 * Inserts entities through a statement obtained from acquire: subclasses write an entity's values
 * into it with bind, insert runs it once, and insertAll binds and runs it for each entity in turn.
 * The finally blocks free the shared statement even when binding or inserting throws.
 */
package app.ui;

public abstract class EntityInserter<T> extends SharedStatement {
    public EntityInserter(Database database) {
        super(database);
    }

    protected abstract void bind(CompiledStatement statement, T entity);

    public final void insert(T entity) {
        CompiledStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            // Releases the shared statement if it was the one handed out.
            if (statement == this.cachedStatement) {
                this.locked.set(false);
            }
        }
    }

    public final void insertAll(Iterable<? extends T> entities) {
        // One statement serves the whole loop, each bind replacing the previous entity's values.
        CompiledStatement statement = acquire();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            // A statement that is not the cached one is left as it is.
            if (statement == this.cachedStatement) {
                this.locked.set(false);
            }
        }
    }
}
