// Stand-in for the Baidu location SDK com.baidu.location, which is not served: behaves as on a device without the Baidu location service (every request ends in an error result, no location).
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private int locType = TypeCriteriaException;
    private String addrStr, locationDescribe, adCode, country, province, city, district, street, streetNumber, town;
    private List<Poi> poiList;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getTown() {
        return town;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
