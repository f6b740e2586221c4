/*
 * Immutable value holding one selection count and five flags, with equality, hashing and text form
 * over all six fields. Both constructors leave every flag false, so only selectMaxNum can differ
 * between instances.
 */
package app.picture.request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PictureRequest {
    public final boolean isCrop;
    public final int selectMaxNum;
    public final boolean isCircleCrop;
    public final boolean isShowCropGrid;
    public final boolean isMoveCrop;
    public final boolean isHideBottomControls;

    /**
     * Same as (0, 63), which yields selectMaxNum 1.
     */
    public PictureRequest() {
        this(0, 63);
    }

    public PictureRequest(int selectMaxNum, int defaultsMask) {
        // bit 2 of the mask selects the default of 1 for selectMaxNum
        int maxNum = (defaultsMask & 2) != 0 ? 1 : selectMaxNum;
        this.isCrop = false;
        this.selectMaxNum = maxNum;
        this.isCircleCrop = false;
        this.isShowCropGrid = false;
        this.isMoveCrop = false;
        this.isHideBottomControls = false;
    }


    @NotNull
    @Override
    public String toString() {
        return "PictureRequest(isCrop=" + isCrop + ", selectMaxNum=" + selectMaxNum + ", isCircleCrop=" + isCircleCrop + ", isShowCropGrid=" + isShowCropGrid + ", isMoveCrop=" + isMoveCrop + ", isHideBottomControls=" + isHideBottomControls + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof PictureRequest)) {
            return false;
        }
        PictureRequest pictureRequest = (PictureRequest) other;
        if (this.isCrop != pictureRequest.isCrop) {
            return false;
        }
        if (this.selectMaxNum != pictureRequest.selectMaxNum) {
            return false;
        }
        if (this.isCircleCrop != pictureRequest.isCircleCrop) {
            return false;
        }
        if (this.isShowCropGrid != pictureRequest.isShowCropGrid) {
            return false;
        }
        if (this.isMoveCrop != pictureRequest.isMoveCrop) {
            return false;
        }
        if (this.isHideBottomControls != pictureRequest.isHideBottomControls) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal instances hash
        // alike; example: the default instance goes 1, 31, 961, 29791 and ends at 923521.
        int result = (this.isCrop ? 1 : 0);
        result = result * 31 + this.selectMaxNum;
        result = result * 31 + (this.isCircleCrop ? 1 : 0);
        result = result * 31 + (this.isShowCropGrid ? 1 : 0);
        result = result * 31 + (this.isMoveCrop ? 1 : 0);
        result = result * 31 + (this.isHideBottomControls ? 1 : 0);
        return result;
    }
}
