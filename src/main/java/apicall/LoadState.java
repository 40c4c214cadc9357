/*
 * Stages of a load request: in progress, finished or failed.
 */
package apicall;

public enum LoadState {
    LOADING,
    SUCCESS,
    ERROR;

}
