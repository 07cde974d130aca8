// Stand-in for the video SDK's camera configuration (see SdkEntry): the values set, kept.
package com.rd.veuisdk.manager;

public class CameraConfiguration {
    public int videoMinTime, videoMaxTime, cameraUIType, cameraMVMinTime, cameraMVMaxTime, orientation;
    public boolean multiShoot, singleCameraSaveToAlbum, audioMute, faceu, pack, defaultRearCamera,
            album, useCustomAlbum, hideMV, hidePhoto, hideRec, watermark, antiChange, frontMirror,
            playMusic, beauty;
    public float headerTrailerTime, endTrailerTime;
    public String cloudMusicUrl, cloudMusicSign, filterUrl;

    public static class Builder {
        private final CameraConfiguration c = new CameraConfiguration();

        public Builder setVideoMinTime(int value) { c.videoMinTime = value; return this; }
        public Builder setVideoMaxTime(int value) { c.videoMaxTime = value; return this; }
        public Builder useMultiShoot(boolean value) { c.multiShoot = value; return this; }
        public Builder setCameraUIType(int value) { c.cameraUIType = value; return this; }
        public Builder setSingleCameraSaveToAlbum(boolean value) { c.singleCameraSaveToAlbum = value; return this; }
        public Builder setAudioMute(boolean value) { c.audioMute = value; return this; }
        public Builder enableFaceu(boolean value) { c.faceu = value; return this; }
        public Builder setPack(boolean value) { c.pack = value; return this; }
        public Builder setDefaultRearCamera(boolean value) { c.defaultRearCamera = value; return this; }
        public Builder enableAlbum(boolean value) { c.album = value; return this; }
        public Builder useCustomAlbum(boolean value) { c.useCustomAlbum = value; return this; }
        public Builder hideMV(boolean value) { c.hideMV = value; return this; }
        public Builder hidePhoto(boolean value) { c.hidePhoto = value; return this; }
        public Builder hideRec(boolean value) { c.hideRec = value; return this; }
        public Builder setCameraMVMinTime(int value) { c.cameraMVMinTime = value; return this; }
        public Builder setCameraMVMaxTime(int value) { c.cameraMVMaxTime = value; return this; }
        public Builder enableWatermark(boolean value) { c.watermark = value; return this; }
        public Builder enableAntiChange(boolean value) { c.antiChange = value; return this; }
        public Builder enableFrontMirror(boolean value) { c.frontMirror = value; return this; }
        public Builder setOrientation(int value) { c.orientation = value; return this; }
        public Builder enablePlayMusic(boolean value) { c.playMusic = value; return this; }
        public Builder enableBeauty(boolean value) { c.beauty = value; return this; }

        public Builder setCameraTrailerTime(VEOSDBuilder.OSDState state, float seconds) {
            if (state == VEOSDBuilder.OSDState.header) c.headerTrailerTime = seconds;
            else c.endTrailerTime = seconds;
            return this;
        }

        /** The music list URL and its sign; the other URLs of the call are not kept here. */
        public Builder setCloudMusicUrl(String url, String typeUrl, String artist, String homeUrl,
                                        String sign, String authorizationUrl) {
            c.cloudMusicUrl = url;
            c.cloudMusicSign = sign;
            return this;
        }

        public Builder setFilterUrl(String url) { c.filterUrl = url; return this; }

        public CameraConfiguration get() {
            return c;
        }
    }
}
