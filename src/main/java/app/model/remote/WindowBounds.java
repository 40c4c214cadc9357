/*
 * Gson-mapped window rectangle given by left, top, right and bottom edges, stored with an update
 * time and a mode under JSON keys "ta" to "tf". ConfigBundle holds one under its "t" key.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

public final class WindowBounds {
    @SerializedName("ta")
    private int left;
    @SerializedName("tb")
    private int top;
    @SerializedName("tc")
    private int right;
    @SerializedName("td")
    private int bottom;
    @SerializedName("te")
    private long updatedAt;
    /**
     * mode and updatedAt are written by the six-argument constructor or the setters, and have no
     * getters here.
     */
    @SerializedName("tf")
    private int mode;

    public WindowBounds() {
    }

    /**
     * Stores the edges as given; nothing checks that left is at most right or top at most bottom.
     */
    public WindowBounds(int left, int top, int right, int bottom, long updatedAt, int mode) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.updatedAt = updatedAt;
        this.mode = mode;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setLeft(int left) {
        this.left = left;
    }

    public final void setRight(int right) {
        this.right = right;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    public final void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }
}
