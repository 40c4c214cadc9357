/*
 * Single-method callback that receives only an int code when something fails.
 */
package app.callback2;

public interface CodeListener {
    void onFailure(int code);
}
