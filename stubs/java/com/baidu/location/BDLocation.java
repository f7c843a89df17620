// Stand-in for the Baidu location SDK's BDLocation: this device has no fix, so every location is empty
// (no city, street or coordinate).
package com.baidu.location;

public class BDLocation {
    BDLocation() {
    }

    public String getCity() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getStreetNumber() {
        return null;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
