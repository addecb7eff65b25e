package com.dalvafen.bussiness.device.base;

import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.http.pojo.device.DeviceInfo;

import standin.Camera;

/**
 * The connection to one camera, logging in with the user and password of its device record.
 */
public class MonitorDevice {

    private final DeviceInfo mInfo;
    private Options mOptions;
    private Camera mCamera;

    public MonitorDevice(DeviceInfo info) {
        mInfo = info;
    }

    public DeviceInfo getInfo() {
        return mInfo;
    }

    public synchronized Options getOptions() {
        if (mOptions == null) {
            mOptions = new Options(this);
        }
        return mOptions;
    }

    /** The connected camera, or null when no camera answers to this id. */
    public synchronized Camera connect() {
        if (mCamera == null) {
            mCamera = Camera.connect(mInfo.getDevice_id());
        }
        return mCamera;
    }

    public synchronized void disconnect() {
        mCamera = null;
    }
}
