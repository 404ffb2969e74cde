package app.dao;

import com.quavidex.client.database.db.HiyaRoomDb;

public final class PostEventDaoProvider implements f3.c_2 {
    private final G3.a_2 provider;

    public PostEventDaoProvider(G3.a_2 dependencyProvider) {
        this.provider = dependencyProvider;
    }

    public static PostEventDaoProvider create(G3.a_2 dependencyProvider) {
        return new PostEventDaoProvider(dependencyProvider);
    }

    public static PostEventDataOp createDao(HiyaRoomDb hiyaRoomDb) {
        return new PostEventDataOp(hiyaRoomDb);
    }

    @Override
    public PostEventDataOp get() {
        // Returns a new PostEventDataOp on each call. The cast throws ClassCastException if the
        // wrapped provider yields any other type.
        return PostEventDaoProvider.createDao((HiyaRoomDb)this.provider.get());
    }
}
