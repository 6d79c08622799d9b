// Stands in for Baidu's LocationClient: each start reports a location in the city the system property "baidu.location.city" names (default 北京市).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption locOption = new LocationClientOption();

    public LocationClient(Context context) {
    }

    /** Nothing leaves the device here, so there is no consent to keep. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** The city (the address) is filled only when the option asks for the address. */
    public void start() {
        String city = locOption.isNeedAddress ? System.getProperty("baidu.location.city", "北京市") : null;
        handler.post(() -> {
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(new BDLocation(city));
            }
        });
    }

    /** A location that start has not yet reported is dropped. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
