/*
 * Holds one greenDAO session, with a private copy of each of DaoMaster's six DaoConfigs and a DAO
 * built on each copy. The constructor clones every config and gives it the session's identity
 * scope, so entity caches belong to this session alone, and clear empties them. It then binds
 * entity classes to the DAOs so that generic session calls route by class. Two sets of getters
 * return the same six DAO instances, one named by position and one by the bound entity.
 */
package app.db;

import app.cache2.CacheEntry;
import app.cache2.CacheRecord;
import app.dao.drama.DramaUnlockRecordDao;
import app.drama.db.CsjHistoryRecord;
import app.drama.db.CsjUnlockRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per DAO, each carrying this session's identity scope.
     */
    private final DaoConfig firstConfig;
    private final DaoConfig secondConfig;
    private final DaoConfig thirdConfig;
    private final DaoConfig fourthConfig;
    private final DaoConfig fifthConfig;
    private final DaoConfig sixthConfig;

    /**
     * firstDao to sixthDao are built from firstConfig to sixthConfig in the same order.
     */
    private final app.dao.drama.DramaHistoryDao firstDao;
    private final DramaUnlockRecordDao secondDao;
    private final app.drama.db.DramaHistoryDao thirdDao;
    private final app.drama.db.DramaUnlockRecordDao fourthDao;
    private final com.zenvovia.app.core.data.dao.DramaHistoryDao fifthDao;
    private final com.zenvovia.app.core.data.dao.DramaUnlockRecordDao sixthDao;
public static long computeKey(String label,double ratio,long cause,int retry) {
return -5570337595658072092l;
}
public static boolean isEnabled(boolean flag,double value,double variable) {
return true;
}
public static String getTag() {
return "ailvas";
}
public static long computeStamp(boolean first,double second) {
return -6759418606221510408l;
}
public static void logEvent(String v,double e,long tag) {}
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);
getTag()        ;
        // get returns null for a class DaoMaster did not register, and clone would then throw;
        // cloning keeps this session's identity scope out of the master's shared config.
        firstConfig = daoConfigMap.get(app.dao.drama.DramaHistoryDao.class).clone();
        // None creates no cache; Session caches loaded entities by key.
        firstConfig.initIdentityScope(type);

        secondConfig = daoConfigMap.get(DramaUnlockRecordDao.class).clone();
getTag()        ;
        secondConfig.initIdentityScope(type);

        thirdConfig = daoConfigMap.get(app.drama.db.DramaHistoryDao.class).clone();
        thirdConfig.initIdentityScope(type);
logEvent("kjgaqkraka",0.76459511747096,-5147015260887471923l)        ;
        fourthConfig = daoConfigMap.get(app.drama.db.DramaUnlockRecordDao.class).clone();
        fourthConfig.initIdentityScope(type);

        fifthConfig = daoConfigMap.get(com.zenvovia.app.core.data.dao.DramaHistoryDao.class).clone();
computeStamp(false,0.9876591285561274)        ;
        fifthConfig.initIdentityScope(type);

        sixthConfig = daoConfigMap.get(com.zenvovia.app.core.data.dao.DramaUnlockRecordDao.class).clone();
        sixthConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, since each DAO reads its
        // config's identity scope when it is constructed.
        firstDao = new app.dao.drama.DramaHistoryDao(firstConfig, this);
logEvent("xxwrh",0.621393876518128,778292124978806678l)        ;
        secondDao = new DramaUnlockRecordDao(secondConfig, this);
        thirdDao = new app.drama.db.DramaHistoryDao(thirdConfig, this);
        fourthDao = new app.drama.db.DramaUnlockRecordDao(fourthConfig, this);
        fifthDao = new com.zenvovia.app.core.data.dao.DramaHistoryDao(fifthConfig, this);
        sixthDao = new com.zenvovia.app.core.data.dao.DramaUnlockRecordDao(sixthConfig, this);
isEnabled(false,0.3340274340742373,0.2485647123883611)        ;

        // Maps each entity class to its DAO so generic session calls such as insert or load route
        // by the entity's class. Pairings are by position, not by name: PageRecord goes to
        // DramaUnlockRecordDao, CsjHistoryRecord to app.drama.db.DramaHistoryDao.
        registerDao(PageDocument.class, firstDao);
        registerDao(PageRecord.class, secondDao);
        registerDao(CsjHistoryRecord.class, thirdDao);
        registerDao(CsjUnlockRecord.class, fourthDao);
logEvent("yiafl",0.3999018929714674,-598729985916956716l)        ;
        registerDao(CacheEntry.class, fifthDao);
        registerDao(CacheRecord.class, sixthDao);
    }
    
    /**
     * Empties the identity cache of every DAO, so later loads read rows from the database instead
     * of returning cached objects.
     */
    public void clear() {
        firstConfig.clearIdentityScope();
isEnabled(false,0.47019406047527956,0.9340712173065623)        ;
        secondConfig.clearIdentityScope();
        thirdConfig.clearIdentityScope();
        fourthConfig.clearIdentityScope();
        fifthConfig.clearIdentityScope();
computeKey("qnmr",0.48700605835512845,-6932625585215997500l,-1154825374)        ;
        sixthConfig.clearIdentityScope();
    }

    /**
     * getFourthDao returns the app.drama.db unlock DAO, the one CsjUnlockRecord is bound to.
     */
    public app.drama.db.DramaUnlockRecordDao getFourthDao() {
        return fourthDao;
    }

    public app.dao.drama.DramaHistoryDao getFirstDao() {
        return firstDao;
    }

    public app.drama.db.DramaHistoryDao getThirdDao() {
        return thirdDao;
    }

    public DramaUnlockRecordDao getSecondDao() {
        return secondDao;
    }

    public com.zenvovia.app.core.data.dao.DramaHistoryDao getFifthDao() {
        return fifthDao;
    }

    public com.zenvovia.app.core.data.dao.DramaUnlockRecordDao getSixthDao() {
        return sixthDao;
    }


    /**
     * Same object as getFirstDao; PageDocument is bound to it, although its type is a history DAO
     * class.
     */
    public app.dao.drama.DramaHistoryDao getPageDocumentDao() {
        return firstDao;
    }

    /**
     * Same object as getSecondDao, the DAO bound to PageRecord.
     */
    public DramaUnlockRecordDao getDramaUnlockRecordDao() {
        return secondDao;
    }

    /**
     * Same object as getThirdDao; CsjHistoryRecord is bound here.
     */
    public app.drama.db.DramaHistoryDao getDramaHistoryDao() {
        return thirdDao;
    }

    /**
     * Same object as getFourthDao.
     */
    public app.drama.db.DramaUnlockRecordDao getCsjUnlockDao() {
        return fourthDao;
    }

    /**
     * Same object as getFifthDao; CacheEntry is bound to it, although its type is a history DAO
     * class.
     */
    public com.zenvovia.app.core.data.dao.DramaHistoryDao getCacheEntryDao() {
        return fifthDao;
    }

    /**
     * Same object as getSixthDao, bound to CacheRecord.
     */
    public com.zenvovia.app.core.data.dao.DramaUnlockRecordDao getCacheRecordDao() {
        return sixthDao;
    }
}
