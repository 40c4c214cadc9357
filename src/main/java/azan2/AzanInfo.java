/*
 * Plain holder of a title, a path and an integer index, all set by the constructor.
 */
package azan2;

public class AzanInfo {

    public String title;
    public String path;
    public int index;

    public AzanInfo(String title, String path, int index) {
        this.title = title;
        this.path = path;
        this.index = index;
    }
}
