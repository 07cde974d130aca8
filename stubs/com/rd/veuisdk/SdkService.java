// Stand-in for the video SDK's service (see SdkEntry): keeps the configuration it is given.
package com.rd.veuisdk;

import com.rd.veuisdk.manager.CameraConfiguration;

public class SdkService {
    private CameraConfiguration cameraConfig;

    public void initConfiguration(CameraConfiguration configuration) {
        cameraConfig = configuration;
    }

    public CameraConfiguration getCameraConfig() {
        return cameraConfig;
    }
}
