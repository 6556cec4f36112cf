package com.example.administrator.peoplewithcertificates.gendao2;

import com.example.administrator.peoplewithcertificates.MyApplication;

/**
 * Opens the local greenDAO database once, on first use, and hands out its one session. Needs
 * MyApplication.getContext() to be set, so first call it from MyApplication.onCreate.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "peoplewithcertificates.db";
    private static GreenDaoManager instance;
    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getContext(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }
}
