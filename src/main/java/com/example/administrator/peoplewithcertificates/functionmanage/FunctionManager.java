package com.example.administrator.peoplewithcertificates.functionmanage;

import java.util.HashMap;

/**
 * Holds the registered function groups by tag. Registering a tag again replaces its group.
 */
public class FunctionManager {
    private static FunctionManager instance;
    private HashMap<String, Functions> functionsMap = new HashMap<>();

    private FunctionManager() {
    }

    public static synchronized FunctionManager getInstance() {
        if (instance == null) {
            instance = new FunctionManager();
        }
        return instance;
    }

    public void regist(String tag, Functions functions) {
        functionsMap.put(tag, functions);
    }
}
