/*
 * Dagger factory that on each get() pulls a HiyaRoomDb from the injected provider and builds a new
 * PostEventDataOp over it. The static create and createDao methods give the same construction
 * without a factory instance.
 */
package app.dao;

import com.quavidex.client.database.db.HiyaRoomDb;

import postevent.PostEventDataOp;

public final class PostEventDaoProvider implements dagger.internal.Factory {
    private final javax.inject.Provider provider;

    public PostEventDaoProvider(javax.inject.Provider dependencyProvider) {
        this.provider = dependencyProvider;
    }

    public static PostEventDaoProvider create(javax.inject.Provider dependencyProvider) {
        return new PostEventDaoProvider(dependencyProvider);
    }

    public static PostEventDataOp createDao(HiyaRoomDb hiyaRoomDb) {
        return new PostEventDataOp(hiyaRoomDb);
    }

    @Override
    public PostEventDataOp get() {
        // No caching here: every get() builds a fresh PostEventDataOp over whatever database the
        // provider returns at that moment.
        return PostEventDaoProvider.createDao((HiyaRoomDb)this.provider.get());
    }
}
