/*
 * Pairs each command constant with the string held in its public target field.
 */
package app.auth;

public enum CommandType {
    SEND_PHONE("send_phone"), AUTH("auth");

    public String target;

    CommandType(String target) {
        this.target = target;
    }

}
