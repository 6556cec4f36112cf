/*
 * Contract for a tagged group of Function entries that can be listed, added and removed.
 */
package com.example.administrator.peoplewithcertificates.functionmanage;

import java.util.List;

public interface Functions {
    public List<Function> getAllFunction();
    public void registFunction(Function function);
    public boolean unRegistFunction(Function function);
    public String tag=null;
    public String getTag();
}
