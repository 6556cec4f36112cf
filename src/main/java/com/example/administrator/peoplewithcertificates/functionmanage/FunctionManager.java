package com.example.administrator.peoplewithcertificates.functionmanage;

/**
 * Where the function groups are registered by tag. Nothing reads them back, so nothing is kept.
 */
public class FunctionManager {
    private static FunctionManager instance;

    private FunctionManager() {
    }

    public static synchronized FunctionManager getInstance() {
        if (instance == null) {
            instance = new FunctionManager();
        }
        return instance;
    }

    public void regist(String tag, Functions functions) {
    }
}
