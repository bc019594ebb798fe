/*
 * Four read-only strings with getters only; no setter or constructor changes them.
 */
package tai.mengzhu.circle.entity;

/**
 * The place a watermark prints. This program has no location source, so every value stays
 * empty.
 */
public class WatermarkLocationModel {

    /**
     * They start as empty strings rather than null, so callers can show or join them without null
     * checks.
     */
    private String latitude = "";
    private String longitude = "";
    private String province = "";
    private String city = "";

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
