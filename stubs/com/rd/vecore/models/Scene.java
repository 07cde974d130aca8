// Stand-in for the video SDK's scene (see com.rd.veuisdk.SdkEntry): its media in order.
package com.rd.vecore.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Scene implements Parcelable {
    private final ArrayList<MediaObject> media = new ArrayList<>();

    public Scene addMedia(MediaObject mediaObject) {
        media.add(mediaObject);
        return this;
    }

    public List<MediaObject> getAllMedia() {
        return media;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(media);
    }

    public static final Creator<Scene> CREATOR = new Creator<Scene>() {
        public Scene createFromParcel(Parcel parcel) {
            Scene scene = new Scene();
            parcel.readTypedList(scene.media, MediaObject.CREATOR);
            return scene;
        }

        public Scene[] newArray(int size) {
            return new Scene[size];
        }
    };
}
