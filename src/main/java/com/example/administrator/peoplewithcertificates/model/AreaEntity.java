/*
 * Name/SEQN pair with value-based equals and hashCode, so two separately built instances with the
 * same strings count as the same area in lists and hashed collections.
 */
package com.example.administrator.peoplewithcertificates.model;

public class AreaEntity {
    private String NAME;
    private String SEQN;
    public AreaEntity(String NAME, String SEQN) {
        this.NAME = NAME;
        this.SEQN = SEQN;
    }
    public AreaEntity() {

    }
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSEQN() {
        return SEQN;
    }

    public void setSEQN(String SEQN) {
        this.SEQN = SEQN;
    }

    /**
     * Compares both fields null-safely and requires the exact same class; two entities whose
     * fields are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AreaEntity that = (AreaEntity) o;

        if (NAME != null ? !NAME.equals(that.NAME) : that.NAME != null) return false;
        return SEQN != null ? SEQN.equals(that.SEQN) : that.SEQN == null;
    }

    /**
     * Combines the fields as 31 * hash(NAME) + hash(SEQN), using 0 for null; with both null the
     * result is 0. Changing a field after the entity is put in a HashSet or HashMap key makes it
     * unfindable there.
     */
    @Override
    public int hashCode() {
        int result = NAME != null ? NAME.hashCode() : 0;
        result = 31 * result + (SEQN != null ? SEQN.hashCode() : 0);
        return result;
    }
}
