/*
 * Names three request kinds: login, payment and backup.
 */
package app.auth;

public enum RequestType {
    LOGIN, PAYMENT, BACKUP
}
