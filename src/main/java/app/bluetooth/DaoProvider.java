/*
 * Creates a repository over one DAO of the shared AppDatabase together with the account
 * repository. Id 0 yields an EventRepository from eventDao(), and any other id yields a
 * RecordManager from recordDao(). Both dependencies come from their providers, and each is passed
 * with its name to ce.j_2.f before use. A new object is built on every call.
 */
package app.bluetooth;

import com.norlenor.sherif.shared.room.AppDatabase;

import app.account.AccountRepository;
import eventlog.EventRepository;
import records.RecordManager;

public final class DaoProvider implements lc.b_2 {
    public final int id;
    public final TokenAuthenticator module;
    public final lc.b_2 databaseProvider;
    public final lc.b_2 userRepositoryProvider;

    public DaoProvider(TokenAuthenticator module, lc.b_2 provider, lc.b_2 provider2, int id) {
        this.id = id;
        this.module = module;
        this.databaseProvider = provider;
        this.userRepositoryProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                {
                    AppDatabase appDatabase = (AppDatabase) this.databaseProvider.get();
                    AccountRepository userRepository = (AccountRepository) this.userRepositoryProvider.get();
                    this.module.getClass();
                    ce.j_2.f(appDatabase, "appDatabase");
                    ce.j_2.f(userRepository, "userRepository");
                    // Only the DAO reaches the repository, not the database, so both branches
                    // share the database provider but get different DAOs.
                    return new EventRepository(appDatabase.eventDao(), userRepository);
                }
            default:
                {
                    AppDatabase appDatabase = (AppDatabase) this.databaseProvider.get();
                    AccountRepository userRepository = (AccountRepository) this.userRepositoryProvider.get();
                    this.module.getClass();
                    ce.j_2.f(appDatabase, "appDatabase");
                    ce.j_2.f(userRepository, "userRepository");
                    return new RecordManager(appDatabase.recordDao(), userRepository);
                }
        }
    }
}
