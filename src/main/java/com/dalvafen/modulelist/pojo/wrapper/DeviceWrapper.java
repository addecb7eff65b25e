package com.dalvafen.modulelist.pojo.wrapper;

import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.http.pojo.device.DeviceInfo;

/**
 * One device of the list: the server's record and the connection to the camera.
 */
public class DeviceWrapper {

    private final DeviceInfo mInfo;
    private final MonitorDevice mDevice;

    public DeviceWrapper(DeviceInfo info) {
        mInfo = info;
        mDevice = new MonitorDevice(info);
    }

    public DeviceInfo getInfo() {
        return mInfo;
    }

    public MonitorDevice getDevice() {
        return mDevice;
    }

    public int getChannelCount() {
        return mInfo.getChannel_count();
    }
}
