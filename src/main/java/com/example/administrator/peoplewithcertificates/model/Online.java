/*
 * Holds three values: a string did, an untyped vid and an int online flag. There is no logic and
 * no Serializable.
 */
package com.example.administrator.peoplewithcertificates.model;

public class Online {

    /**
     * did : 1807300408
     * vid : null
     * online : 0
     */

    private String did;
    /**
     * Typed as Object, so it holds whatever is set, including null as in the sample above; readers
     * must check its runtime type before casting.
     */
    private Object vid;
    private int online;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public Object getVid() {
        return vid;
    }

    public void setVid(Object vid) {
        this.vid = vid;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
