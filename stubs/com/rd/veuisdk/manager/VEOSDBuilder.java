// Stand-in for the video SDK's trailer builder (see SdkEntry).
package com.rd.veuisdk.manager;

public class VEOSDBuilder {
    public enum OSDState {
        header, end
    }
}
