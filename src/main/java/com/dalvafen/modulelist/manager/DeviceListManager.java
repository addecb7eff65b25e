package com.dalvafen.modulelist.manager;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The account's devices, as the API server last listed them.
 */
public class DeviceListManager {

    private static final DeviceListManager sDefault = new DeviceListManager();

    private volatile List<DeviceWrapper> mDevices = Collections.emptyList();

    public static DeviceListManager getDefault() {
        return sDefault;
    }

    public List<DeviceWrapper> getDevices() {
        return mDevices;
    }

    /** The device with this id, or null. */
    public DeviceWrapper findDevice(String uid) {
        for (DeviceWrapper wrapper : mDevices) {
            if (wrapper.getInfo().getDevice_id().equals(uid)) {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Loads the list from the server; on code 1 it replaces the held list. The listener (may be
     * null) gets the code and the held list on a worker thread.
     */
    public void refresh(final JAResultListener<Integer, List<DeviceWrapper>> listener) {
        OpenAPIManager.getInstance().getDeviceController().getDeviceList(UserCache.getInstance().getAccessToken(),
                new JAResultListener<Integer, DeviceListInfo>() {
                    @Override
                    public void onResultBack(Integer resultCode, DeviceListInfo data, IOException e) {
                        if (resultCode == 1) {
                            List<DeviceWrapper> devices = new ArrayList<>();
                            for (DeviceInfo info : data.getList()) {
                                devices.add(new DeviceWrapper(info));
                            }
                            mDevices = Collections.unmodifiableList(devices);
                        }
                        if (listener != null) {
                            listener.onResultBack(resultCode, mDevices, e);
                        }
                    }
                });
    }
}
