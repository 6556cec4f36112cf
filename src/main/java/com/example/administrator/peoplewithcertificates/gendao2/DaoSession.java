/*
 * Session that holds the single ThemeInfo DAO. The constructor builds the DAO from a per-session
 * copy of the shared config and registers it under the ThemeInfo entity class, and clear empties
 * that config's identity scope.
 */
package com.example.administrator.peoplewithcertificates.gendao2;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig themeInfoDaoConfig;

    private final ThemeInfoDao themeInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up on the next line private to this session instead
        // of shared through the map.
        themeInfoDaoConfig = daoConfigMap.get(ThemeInfoDao.class).clone();
        themeInfoDaoConfig.initIdentityScope(type);

        themeInfoDao = new ThemeInfoDao(themeInfoDaoConfig, this);

        registerDao(ThemeInfo.class, themeInfoDao);
    }


    public void clear() {
        themeInfoDaoConfig.clearIdentityScope();
    }

    public ThemeInfoDao getThemeInfoDao() {
        return themeInfoDao;
    }

}
