/*
 * Parcelable set of selection settings made of flags, sizes, counts, colors, strings and int
 * arrays, all public and mutable. writeToParcel flattens every field in one fixed order, and the
 * Parcel constructor reads them back in exactly that order. CREATOR uses that constructor to
 * rebuild instances on the receiving side. The two lists together are the whole format, so a field
 * added, removed or moved in one must change identically in the other, or every later value is
 * read from the wrong slot.
 */
package app.picture.anim;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionConfig implements Parcelable {
    /**
     * Rebuilds an instance through the Parcel constructor; newArray only allocates an array of
     * nulls of the given length.
     */
    public static final Creator<SelectionConfig> CREATOR = new Creator() {
        public SelectionConfig createFromParcel(Parcel parcel) {
            return new SelectionConfig(parcel);
        }

        public SelectionConfig[] newArray(int i) {
            return new SelectionConfig[i];
        }
    };
    public boolean isCamera;
    /**
     * The only field with an explicit initializer, and it equals Java's default; every other field
     * starts at 0, false or null until it is set or read from a Parcel.
     */
    public boolean isCompress = false;
    public boolean isCrop;
    public boolean isGif;
    public boolean isOriginal;
    public boolean isPreview;
    public boolean isSortable;
    public int minVideoDuration;
    public int orientation;
    public int previewHeight;
    public int previewWidth;
    public int resultCount;
    public int statusColor;
    public int videoQuality;
    public String cropPath;
    public String language;
    public String mimeType;
    public String outputPath;
    public int animEnter;
    public int animExit;
    public int bucketId;
    public int cameraIndex;
    public int compressQuality;
    public int compressMaxSize;
    public int cropHeight;
    public int cropRatio;
    public int cropWidth;
    public int dirCount;
    public int fileSize;
    public int gridSpacing;
    public int layerFlag;
    public int layerLimit;
    public int layerMode;
    public int maxSelectNum;
    public int maxVideoDuration;
    public int minSelectNum;
    public int navColor;
    public int pageNum;
    public int pageSize;
    public int requestCode;
    public int resultFlag;
    public int rotation;
    public int sortOrder;
    public int spanCount;
    public int titleColor;
    /**
     * These arrays may be null; writeIntArray and createIntArray carry null through as null.
     */
    public int[] animIds;
    public int[] checkedIds;
    public int[] extraIds;
    public int[] presetIds;

    /**
     * Leaves every field at its default; callers fill the public fields directly.
     */
    public SelectionConfig() {
    }

    /**
     * Reads in the exact order writeToParcel writes, so the parcel must come from that method with
     * this same field layout.
     */
    public SelectionConfig(Parcel parcel) {
        this.maxSelectNum = parcel.readInt();
        this.minSelectNum = parcel.readInt();
        // Booleans travel as one byte each, and any nonzero byte reads back as true.
        this.isCompress = parcel.readByte() != 0;
        this.isCrop = parcel.readByte() != 0;
        this.isCamera = parcel.readByte() != 0;
        this.isGif = parcel.readByte() != 0;
        this.pageSize = parcel.readInt();
        this.pageNum = parcel.readInt();
        // Strings may be null and come back as null.
        this.outputPath = parcel.readString();
        this.spanCount = parcel.readInt();
        this.gridSpacing = parcel.readInt();
        this.previewWidth = parcel.readInt();
        this.previewHeight = parcel.readInt();
        this.isPreview = parcel.readByte() != 0;
        this.isOriginal = parcel.readByte() != 0;
        this.videoQuality = parcel.readInt();
        this.cropPath = parcel.readString();
        this.cropWidth = parcel.readInt();
        this.cropHeight = parcel.readInt();
        this.cropRatio = parcel.readInt();
        this.mimeType = parcel.readString();
        this.maxVideoDuration = parcel.readInt();
        this.minVideoDuration = parcel.readInt();
        this.compressQuality = parcel.readInt();
        this.compressMaxSize = parcel.readInt();
        this.isSortable = parcel.readByte() != 0;
        this.sortOrder = parcel.readInt();
        this.animEnter = parcel.readInt();
        this.animExit = parcel.readInt();
        // createIntArray consumes a length and then that many ints, matching writeIntArray below,
        // so a missing or extra array shifts every later read.
        this.animIds = parcel.createIntArray();
        this.titleColor = parcel.readInt();
        this.statusColor = parcel.readInt();
        this.navColor = parcel.readInt();
        this.checkedIds = parcel.createIntArray();
        this.requestCode = parcel.readInt();
        this.resultCount = parcel.readInt();
        this.resultFlag = parcel.readInt();
        this.language = parcel.readString();
        this.fileSize = parcel.readInt();
        this.dirCount = parcel.readInt();
        this.cameraIndex = parcel.readInt();
        this.orientation = parcel.readInt();
        this.rotation = parcel.readInt();
        this.presetIds = parcel.createIntArray();
        this.bucketId = parcel.readInt();
        this.extraIds = parcel.createIntArray();
        this.layerMode = parcel.readInt();
        this.layerLimit = parcel.readInt();
        // Last value read; it matches the last write in writeToParcel.
        this.layerFlag = parcel.readInt();
    }

    /**
     * 0 means the contents include no file descriptors to flag.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used; the order of writes here defines the format that the
     * Parcel constructor reads.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.maxSelectNum);
        parcel.writeInt(this.minSelectNum);
        // Each boolean becomes byte 1 or 0 to match the readByte() != 0 checks in the constructor.
        parcel.writeByte((byte) (this.isCompress ? 1 : 0));
        parcel.writeByte((byte) (this.isCrop ? 1 : 0));
        parcel.writeByte((byte) (this.isCamera ? 1 : 0));
        parcel.writeByte((byte) (this.isGif ? 1 : 0));
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.pageNum);
        parcel.writeString(this.outputPath);
        parcel.writeInt(this.spanCount);
        parcel.writeInt(this.gridSpacing);
        parcel.writeInt(this.previewWidth);
        parcel.writeInt(this.previewHeight);
        parcel.writeByte((byte) (this.isPreview ? 1 : 0));
        parcel.writeByte((byte) (this.isOriginal ? 1 : 0));
        parcel.writeInt(this.videoQuality);
        parcel.writeString(this.cropPath);
        parcel.writeInt(this.cropWidth);
        parcel.writeInt(this.cropHeight);
        parcel.writeInt(this.cropRatio);
        parcel.writeString(this.mimeType);
        parcel.writeInt(this.maxVideoDuration);
        parcel.writeInt(this.minVideoDuration);
        parcel.writeInt(this.compressQuality);
        parcel.writeInt(this.compressMaxSize);
        parcel.writeByte((byte) (this.isSortable ? 1 : 0));
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.animEnter);
        parcel.writeInt(this.animExit);
        parcel.writeIntArray(this.animIds);
        parcel.writeInt(this.titleColor);
        parcel.writeInt(this.statusColor);
        parcel.writeInt(this.navColor);
        parcel.writeIntArray(this.checkedIds);
        parcel.writeInt(this.requestCode);
        parcel.writeInt(this.resultCount);
        parcel.writeInt(this.resultFlag);
        parcel.writeString(this.language);
        parcel.writeInt(this.fileSize);
        parcel.writeInt(this.dirCount);
        parcel.writeInt(this.cameraIndex);
        parcel.writeInt(this.orientation);
        parcel.writeInt(this.rotation);
        parcel.writeIntArray(this.presetIds);
        parcel.writeInt(this.bucketId);
        parcel.writeIntArray(this.extraIds);
        parcel.writeInt(this.layerMode);
        parcel.writeInt(this.layerLimit);
        parcel.writeInt(this.layerFlag);
    }
}
