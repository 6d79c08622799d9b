// Stands in for Baidu's LocationClientOption: whether a location comes with its address.
package com.baidu.location;

public final class LocationClientOption {
    public boolean isNeedAddress;
}
