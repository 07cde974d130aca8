/*
 * Holds one set of editor, export, display and camera settings as public mutable fields with
 * preset defaults, and carries them between Android components as a Parcelable. writeToParcel
 * writes every field from versionCode through useGpu in one fixed sequence, with each boolean as a
 * single 0 or 1 byte. CREATOR rebuilds an object by reading that same sequence back, using the
 * matching Parcel reader for each type. The parcel stores no field names, so the two methods must
 * agree exactly on order and type: inserting, removing or swapping a field on one side shifts
 * every value after it. The camera and album fields at the end are not written.
 */
package com.bramerel.videomaker.slideshowmaker.dialbracemeg;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is public and has no validation, so callers read and write the fields directly and
 * any value is carried through the parcel as is.
 */
public class ConfigData implements Parcelable {

    /**
     * Written and read as a plain int like the other settings; nothing in this class compares it
     * or chooses a layout based on it.
     */
    public int versionCode = 0;

    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Both RectF fields are written as nested Parcelables, so a rect takes more than one slot in
     * the sequence, and the flags given to writeToParcel are passed on to it.
     */
    public RectF previewRect = new RectF();
    public RectF cropRect = new RectF();
    public double rotation = 0;
    public float scale = 0.0f;

    public String text = "";
    /**
     * titleText starts as null, unlike text, which starts empty; writeString and readString keep a
     * null as null, so it can come back null after a round trip.
     */
    public String titleText = null;
    public boolean showSubtitle = true;
    public boolean enableText = true;
    public boolean showTitle = true;
    public int textColor = 0;
    public int strokeColor = 0;
    public int shadowColor = 0;
    public int backgroundColor = 0;
    public boolean showShadow = true;

    /**
     * exportFormat and frameRate are carried as plain ints; this class does not check their range.
     */
    public int exportFormat = 1;
    public int frameRate = 25;

    public int duration = 0;
    public int startTime = 0;

    public boolean enableTransition = true;
    public boolean enableEffect = true;
    public boolean enableZoom = true;
    public boolean enablePan = true;
    public boolean enableRotate = true;

    public boolean enableBlur = true;
    public boolean enableGlow = true;
    public boolean enableMirror = true;
    public boolean flipHorizontal = false;
    public boolean flipVertical = false;
    public boolean reverse = false;
    public boolean repeat = true;

    public boolean enableFilter = true;
    public boolean enableColorFilter = true;
    public boolean enableVignette = true;
    public boolean enableGrain = false;
    public boolean enableSharpen = true;
    public boolean enableLut = true;

    public boolean enableSound = true;
    public boolean muted = false;
    public boolean hasAudio = false;
    public boolean soundOn = true;
    public boolean enableVolume = true;
    public boolean enableSpeedControl = true;
    /**
     * speed and scale both start at 0 and are written as floats; they are copied as they are, with
     * no clamping.
     */
    public float speed = 0;
    public boolean enableAnimation = true;
    public boolean enableLayers = false;
    public int stepCount = 3;

    public boolean enableMask = false;

    public boolean useHardwareDecode = false;
    public boolean useSoftwareEncode = false;
    public boolean enableNetwork = false;
    public boolean enableHaptic = true;

    public boolean isPro = false;
    public boolean isPremium = false;
    public boolean isLocked = false;
    public boolean isVisible = false;
    public boolean isSelected = false;

    public String dataUrl = "http://d.files.example/filemanage2/public/filemanage/file/appData";
    public boolean showWatermark = true;
    public boolean loop = true;
    public boolean antiAlias = true;
    public boolean showGrid = true;
    public boolean showBorder = true;
    public boolean showProgress = true;
    /**
     * Although deprecated, fitScreen is still written and read, between frameRate and showShadow;
     * dropping it from only one of the two methods would misread showShadow and repeat.
     */
    @Deprecated
    public boolean fitScreen = true;
    public boolean showLogo = true;
    public boolean keepRatio = true;
    public boolean fadeIn = true;
    public boolean fadeOut = true;
    public boolean extraOption = false;
    public boolean enableTrim = false;
    public boolean showPreview = true;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int marginLeft = 0;
    public int themeId = 0;
    public boolean useGpu = false;

    /**
     * Camera and album settings for the video SDK. They are not part of the parcel format.
     * customAlbum makes the SDK's picker ask the app's own album.
     */
    public int videoMinTime = 0;
    /**
     * None of these fields are in the parcel, so an object rebuilt by CREATOR always has its
     * initializer values here, for example albumEnabled true and customAlbum true, whatever the
     * sending object held.
     */
    public int videoMaxTime = 0;
    public boolean multiShoot = false;
    public boolean singleCameraSaveToAlbum = false;
    public boolean faceuEnabled = false;
    public boolean defaultRearCamera = false;
    public boolean albumEnabled = true;
    public boolean customAlbum = true;
    public boolean hideMV = false;
    public boolean hidePhoto = false;
    public boolean hideRec = false;
    public int cameraMVMinTime = 0;
    public int cameraMVMaxTime = 0;
    public float cameraTrailerEndTime = 0;
    public boolean antiChangeEnabled = false;
    public boolean frontMirrorEnabled = false;
    public int orientation = 0;
    public boolean playMusicEnabled = false;
    public boolean beautyEnabled = false;

    /**
     * CREATOR uses this constructor, so every field starts at its initializer value before the
     * parcelled ones are overwritten.
     */
    public ConfigData() {
    }

    /**
     * Reads back in the exact order of writeToParcel, one reader per type: readByte for booleans,
     * readInt, readFloat, readDouble, readString, and readParcelable for the rects. Because the
     * raw Creator type is used, createFromParcel returns Object, and the caller's cast depends on
     * this method always returning a ConfigData.
     */
    public static final Creator<ConfigData> CREATOR = new Creator() {
        public Object createFromParcel(Parcel parcel) {
            ConfigData configData = new ConfigData();
            // A boolean is rebuilt from one byte, and in this first part any nonzero byte counts
            // as true.
            configData.showPreview = parcel.readByte() != 0;
            configData.enableRotate = parcel.readByte() != 0;
            configData.soundOn = parcel.readByte() != 0;
            configData.titleText = parcel.readString();
            configData.enableMask = parcel.readByte() != 0;
            configData.flipVertical = parcel.readByte() != 0;
            configData.enableLayers = parcel.readByte() != 0;
            configData.fadeOut = parcel.readByte() != 0;
            configData.showProgress = parcel.readByte() != 0;
            configData.enableSpeedControl = parcel.readByte() != 0;
            configData.enableVolume = parcel.readByte() != 0;
            configData.enableColorFilter = parcel.readByte() != 0;
            configData.showBorder = parcel.readByte() != 0;
            configData.showSubtitle = parcel.readByte() != 0;
            configData.enablePan = parcel.readByte() != 0;
            configData.enableVignette = parcel.readByte() != 0;
            configData.enableZoom = parcel.readByte() != 0;
            configData.enableGlow = parcel.readByte() != 0;
            configData.enableSound = parcel.readByte() != 0;
            configData.keepRatio = parcel.readByte() != 0;
            configData.enableSharpen = parcel.readByte() != 0;
            configData.enableMirror = parcel.readByte() != 0;
            configData.showLogo = parcel.readByte() != 0;
            configData.antiAlias = parcel.readByte() != 0;
            // These five ints come in the order themeId, offsetY, offsetX, exportFormat,
            // stepCount, with Y before X; reading X first would swap the two offsets without any
            // error.
            configData.themeId = parcel.readInt();
            configData.offsetY = parcel.readInt();
            configData.offsetX = parcel.readInt();
            configData.exportFormat = parcel.readInt();
            configData.stepCount = parcel.readInt();
            configData.loop = parcel.readByte() != 0;
            configData.enableLut = parcel.readByte() != 0;
            configData.enableGrain = parcel.readByte() != 0;
            configData.enableTrim = parcel.readByte() != 0;
            // RectF's class loader is passed so the nested Parcelable can be created; the rect
            // read here replaces the new RectF set up by the field initializer.
            configData.previewRect = parcel.readParcelable(RectF.class.getClassLoader());
            configData.speed = parcel.readFloat();
            configData.isVisible = parcel.readByte() != 0;
            configData.isLocked = parcel.readByte() != 0;
            configData.isPremium = parcel.readByte() != 0;
            configData.isPro = parcel.readByte() != 0;
            configData.showWatermark = parcel.readByte() != 0;
            configData.isSelected = parcel.readByte() != 0;
            // The four colors come in the order stroke, shadow, text, background, matching the
            // writer; they are plain ints, so swapping two of them would give the wrong colors
            // without any error.
            configData.strokeColor = parcel.readInt();
            configData.shadowColor = parcel.readInt();
            configData.textColor = parcel.readInt();
            configData.backgroundColor = parcel.readInt();
            configData.useHardwareDecode = parcel.readByte() != 0;
            configData.useSoftwareEncode = parcel.readByte() != 0;
            configData.enableNetwork = parcel.readByte() != 0;
            configData.showTitle = parcel.readByte() != 0;
            configData.muted = parcel.readByte() != 0;
            configData.fadeIn = parcel.readByte() != 0;
            configData.hasAudio = parcel.readByte() != 0;
            configData.cropRect = parcel.readParcelable(RectF.class.getClassLoader());
            // rotation is a double and takes the space of a double, so reading it with any other
            // reader would shift every later field.
            configData.rotation = parcel.readDouble();
            configData.startTime = parcel.readInt();
            configData.duration = parcel.readInt();
            configData.paddingTop = parcel.readInt();
            configData.paddingRight = parcel.readInt();
            configData.paddingBottom = parcel.readInt();
            configData.marginLeft = parcel.readInt();
            configData.paddingLeft = parcel.readInt();
            configData.useGpu = parcel.readByte() != 0;
            configData.scale = parcel.readFloat();
            // From here on a boolean is true only when the byte equals 1, where earlier fields
            // accept any nonzero byte. The writer only ever writes 0 or 1, so both tests agree for
            // parcels made by writeToParcel, but a byte of 2 would read as false here and true
            // above.
            configData.enableHaptic = parcel.readByte() == 1;
            configData.flipHorizontal = parcel.readByte() == 1;
            configData.text = parcel.readString();
            configData.reverse = parcel.readByte() == 1;
            configData.versionCode = parcel.readInt();
            configData.enableFilter = parcel.readByte() == 1;
            configData.extraOption = parcel.readByte() == 1;
            configData.enableAnimation = parcel.readByte() == 1;
            configData.enableText = parcel.readByte() == 1;
            // dataUrl is read the same way as text and titleText; the sender's value, including
            // null, replaces the default set by the initializer.
            configData.dataUrl = parcel.readString();
            configData.enableEffect = parcel.readByte() == 1;
            configData.enableBlur = parcel.readByte() == 1;
            configData.enableTransition = parcel.readByte() == 1;
            configData.showGrid = parcel.readByte() == 1;
            configData.frameRate = parcel.readInt();
            configData.fitScreen = parcel.readByte() == 1;
            configData.showShadow = parcel.readByte() == 1;
            // This is the last value read; it must stay matched with the last value written, and
            // any new field has to go in at the same position in both methods.
            configData.repeat = parcel.readByte() == 1;
            return configData;
        }

        // Part of the Creator contract: it returns an array of the given length with every element
        // null.
        public Object[] newArray(int i) {
            return new ConfigData[i];
        }
    };

    // ================== Parcelable ==================
    @Override
    public int describeContents() { return 0; }

    /**
     * Writes each parcelled field in the one order CREATOR reads them. Each boolean becomes byte 1
     * or 0 through the ternary, so a reader using either != 0 or == 1 gets the same value back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showPreview ? 1 : 0));
        dest.writeByte((byte) (enableRotate ? 1 : 0));
        dest.writeByte((byte) (soundOn ? 1 : 0));
        // writeString accepts null, so a null titleText is written as is and read back as null.
        dest.writeString(titleText);
        dest.writeByte((byte) (enableMask ? 1 : 0));
        dest.writeByte((byte) (flipVertical ? 1 : 0));
        dest.writeByte((byte) (enableLayers ? 1 : 0));
        dest.writeByte((byte) (fadeOut ? 1 : 0));
        dest.writeByte((byte) (showProgress ? 1 : 0));
        dest.writeByte((byte) (enableSpeedControl ? 1 : 0));
        dest.writeByte((byte) (enableVolume ? 1 : 0));
        dest.writeByte((byte) (enableColorFilter ? 1 : 0));
        dest.writeByte((byte) (showBorder ? 1 : 0));
        dest.writeByte((byte) (showSubtitle ? 1 : 0));
        dest.writeByte((byte) (enablePan ? 1 : 0));
        dest.writeByte((byte) (enableVignette ? 1 : 0));
        dest.writeByte((byte) (enableZoom ? 1 : 0));
        dest.writeByte((byte) (enableGlow ? 1 : 0));
        dest.writeByte((byte) (enableSound ? 1 : 0));
        dest.writeByte((byte) (keepRatio ? 1 : 0));
        dest.writeByte((byte) (enableSharpen ? 1 : 0));
        dest.writeByte((byte) (enableMirror ? 1 : 0));
        dest.writeByte((byte) (showLogo ? 1 : 0));
        dest.writeByte((byte) (antiAlias ? 1 : 0));
        dest.writeInt(themeId);
        dest.writeInt(offsetY);
        dest.writeInt(offsetX);
        dest.writeInt(exportFormat);
        dest.writeInt(stepCount);
        dest.writeByte((byte) (loop ? 1 : 0));
        dest.writeByte((byte) (enableLut ? 1 : 0));
        dest.writeByte((byte) (enableGrain ? 1 : 0));
        dest.writeByte((byte) (enableTrim ? 1 : 0));
        // flags are passed on to the nested RectF write; the same rect is read back with
        // readParcelable in createFromParcel.
        dest.writeParcelable(previewRect, flags);

        dest.writeFloat(speed);
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeByte((byte) (isPremium ? 1 : 0));
        dest.writeByte((byte) (isPro ? 1 : 0));
        dest.writeByte((byte) (showWatermark ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));

        dest.writeInt(strokeColor);
        dest.writeInt(shadowColor);
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);

        dest.writeByte((byte) (useHardwareDecode ? 1 : 0));
        dest.writeByte((byte) (useSoftwareEncode ? 1 : 0));
        dest.writeByte((byte) (enableNetwork ? 1 : 0));
        dest.writeByte((byte) (showTitle ? 1 : 0));
        dest.writeByte((byte) (muted ? 1 : 0));
        dest.writeByte((byte) (fadeIn ? 1 : 0));
        dest.writeByte((byte) (hasAudio ? 1 : 0));

        // cropRect, rotation, startTime and duration follow in this order, the same as in the
        // reader; moving the double would shift the ints that come after it.
        dest.writeParcelable(cropRect, flags);
        dest.writeDouble(rotation);
        dest.writeInt(startTime);
        dest.writeInt(duration);
        // The padding and margin ints are written in the order top, right, bottom, marginLeft,
        // then paddingLeft last; the reader follows this same uneven order, so both lists must
        // change together.
        dest.writeInt(paddingTop);
        dest.writeInt(paddingRight);
        dest.writeInt(paddingBottom);
        dest.writeInt(marginLeft);
        dest.writeInt(paddingLeft);
        dest.writeByte((byte) (useGpu ? 1 : 0));
        dest.writeFloat(scale);
        dest.writeByte((byte) (enableHaptic ? 1 : 0));
        dest.writeByte((byte) (flipHorizontal ? 1 : 0));
        // text starts as an empty string but can be set to null; writeString handles both, and the
        // reader restores whichever was written.
        dest.writeString(text);
        dest.writeByte((byte) (reverse ? 1 : 0));
        dest.writeInt(versionCode);
        dest.writeByte((byte) (enableFilter ? 1 : 0));
        dest.writeByte((byte) (extraOption ? 1 : 0));
        dest.writeByte((byte) (enableAnimation ? 1 : 0));
        dest.writeByte((byte) (enableText ? 1 : 0));
        dest.writeString(dataUrl);
        dest.writeByte((byte) (enableEffect ? 1 : 0));
        dest.writeByte((byte) (enableBlur ? 1 : 0));
        dest.writeByte((byte) (enableTransition ? 1 : 0));
        dest.writeByte((byte) (showGrid ? 1 : 0));
        // frameRate sits between showGrid and fitScreen; it is an int, so putting a byte here
        // instead would misread all the booleans after it.
        dest.writeInt(frameRate);
        dest.writeByte((byte) (fitScreen ? 1 : 0));
        dest.writeByte((byte) (showShadow ? 1 : 0));
        // The final write; createFromParcel expects repeat to be the last byte in the sequence.
        dest.writeByte((byte) (repeat ? 1 : 0));
    }

}
