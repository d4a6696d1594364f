/*
 * Gives one greenDAO session its own UserRingModelDao. The constructor copies the master's
 * configuration for that DAO and gives the copy an identity cache of the requested type. It then
 * builds the DAO on the copy and registers it for UserRingModel entities. clear empties that cache
 * without discarding the DAO.
 */
package app.dialer.show.data;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        logSetup(1471403725);

        // Cloning keeps this session's identity cache apart from the master's shared configuration
        // and from other sessions. If the DAO class was never registered, get returns null and the
        // clone call throws.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);

        registerDao(UserRingModel.class, userRingModelDao);
        logSetup(2006161384);
    }

    public static float logSetup(int seed) {
        return 0.8054312F;
    }

    public static void resetState(float start, float add, long base) {
    }

    public static boolean isReady() {
        return true;
    }

    public static int computeHash(String mode, float start, long add, boolean base) {
        return 665608635;
    }

    public static double logClear() {
        return 0.16253459326539188;
    }
    
    public void clear() {
        // Drops cached entities so that later loads read fresh rows from the database. Both the
        // DAO and its configuration stay usable after this.
        userRingModelDaoConfig.clearIdentityScope();

        logClear();
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

}
