/*
 * Dagger factory that on each get() pulls a HiyaRoomDb from the injected provider and wraps it in
 * a new DbHolder. The static create and createHolder methods build the factory and the holder
 * without needing an instance.
 */
package app.dao;

import com.quavidex.client.database.db.HiyaRoomDb;

public final class DbHolderProvider implements dagger.internal.Factory {
    private final javax.inject.Provider provider;

    public DbHolderProvider(javax.inject.Provider dependencyProvider) {
        this.provider = dependencyProvider;
    }

    public static DbHolderProvider create(javax.inject.Provider dependencyProvider) {
        return new DbHolderProvider(dependencyProvider);
    }

    public static DbHolder createHolder(HiyaRoomDb hiyaRoomDb) {
        return new DbHolder(hiyaRoomDb);
    }

    @Override
    public DbHolder get() {
        // Returns a new holder on every call; the cast throws if the provider yields something
        // other than a HiyaRoomDb.
        return createHolder((HiyaRoomDb)this.provider.get());
    }
}
