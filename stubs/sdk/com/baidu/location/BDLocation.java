// Stands in for Baidu's BDLocation: a location's city and address.
package com.baidu.location;

public final class BDLocation {
    private final String city;

    BDLocation(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return city;
    }
}
