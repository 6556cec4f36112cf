// Stand-in for an outside map search service's SDK (no network): the address found for a point.
package com.amap.api.services.geocoder;

/**
 * The full address text, the district and the administrative area code of a point.
 */
public class RegeocodeAddress {
    private String formatAddress = "";
    private String district = "";
    private String adCode = "";

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public String toString() {
        return "RegeocodeAddress{" + formatAddress + ", district=" + district + ", adCode=" + adCode + "}";
    }
}
