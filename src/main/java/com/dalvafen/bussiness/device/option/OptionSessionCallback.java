package com.dalvafen.bussiness.device.option;

import com.dalvafen.bussiness.device.base.MonitorDevice;

/**
 * The end of a set session, on a worker thread: identifier 0 when the camera took the changes,
 * else the camera's refusal code (Camera.REFUSED_*, or -1 when the camera could not be reached,
 * then connectionCause is 1).
 */
public interface OptionSessionCallback {

    void onSessionListener(MonitorDevice monitor, int identifier, int eventType, int connectionCause);
}
