/*
 * Three image origins: online GIF, online JPG and offline JPG.
 */
package media;

public enum ImageSource {
    GIF_ONLINE,
    JPG_ONLINE,
    JPG_OFFLINE
}
