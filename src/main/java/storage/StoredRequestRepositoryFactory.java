/*
 * Dagger factory that builds a new StoredRequestDao on each get call, taking a db op and a mapper
 * from their providers every time. The static create and createRepository helpers let callers
 * build the factory, or the DAO, without an instance of this class.
 */
package storage;

import model.StoredRequestMapper;
import storage.StoredRequestDbOp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoredRequestRepositoryFactory implements Factory {
  private final Provider dbOpProvider;
  private final Provider mapperProvider;

  public StoredRequestRepositoryFactory(Provider dbOpProvider, Provider mapperProvider) {
    this.dbOpProvider = dbOpProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StoredRequestDao get() {
    // The casts are unchecked; a provider supplying another type fails here with a
    // ClassCastException.
    StoredRequestDbOp dbOp = (StoredRequestDbOp) this.dbOpProvider.get();

    StoredRequestMapper mapper = (StoredRequestMapper) this.mapperProvider.get();

    return StoredRequestRepositoryFactory.createRepository(dbOp, mapper);
  }

  public static StoredRequestRepositoryFactory create(Provider dbOpProvider, Provider mapperProvider) {
    return new StoredRequestRepositoryFactory(dbOpProvider, mapperProvider);
  }

  public static StoredRequestDao createRepository(StoredRequestDbOp dbOp, StoredRequestMapper mapper) {
    return new StoredRequestDao(dbOp, mapper);
  }
}
