// Stand-in for the video SDK's media object (see com.rd.veuisdk.SdkEntry): a media file's path.
package com.rd.vecore.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaObject implements Parcelable {
    private final String mediaPath;

    public MediaObject(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaPath);
    }

    public static final Creator<MediaObject> CREATOR = new Creator<MediaObject>() {
        public MediaObject createFromParcel(Parcel parcel) {
            return new MediaObject(parcel.readString());
        }

        public MediaObject[] newArray(int size) {
            return new MediaObject[size];
        }
    };
}
