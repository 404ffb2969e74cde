package app.dao;

import com.quavidex.client.database.db.HiyaRoomDb;

public final class DbHolderProvider implements f3.c_2 {
    private final G3.a_2 provider;

    public DbHolderProvider(G3.a_2 dependencyProvider) {
        this.provider = dependencyProvider;
    }

    public static DbHolderProvider create(G3.a_2 dependencyProvider) {
        return new DbHolderProvider(dependencyProvider);
    }

    public static DbHolder createHolder(HiyaRoomDb hiyaRoomDb) {
        return new DbHolder(hiyaRoomDb);
    }

    @Override
    public DbHolder get() {
        // Builds a new holder on every call. The cast throws ClassCastException if the wrapped
        // provider yields something other than a HiyaRoomDb.
        return createHolder((HiyaRoomDb)this.provider.get());
    }
}
