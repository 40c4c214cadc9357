/*
 * Two constants that distinguish a download from sending info.
 */
package app.dialog.model;

public enum TransferAction {
    DOWNLOAD,
    SEND_INFO
}
