// Stand-in for an outside navigation service's SDK (no real navigation): the outcome of a route
// calculation.
package com.amap.api.navi.model;

/**
 * Error code (0 on success), its description and the ids of the routes calculated.
 */
public class AMapCalcRouteResult {
    private int errorCode;
    private String errorDescription = "";
    private int[] routeid = new int[0];

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public int[] getRouteid() {
        return routeid;
    }

    public void setRouteid(int[] routeid) {
        this.routeid = routeid;
    }
}
