/*
 * A titled group of ShareMessageModel steps, along with its image request type and the list of all
 * types; index starts at 0 on construction.
 */
package app.gift;

import media.ImageRequest;

import java.util.List;

public final class StepGroup {
    public final List<ImageRequest> allTypes;
    public int index;
    public List<ShareMessageModel> steps;
    public String title;
    public final ImageRequest type;

    public StepGroup(List<ShareMessageModel> steps, String title, ImageRequest type, List<ImageRequest> allTypes) {
        this.steps = steps;
        this.title = title;
        this.index = 0;
        this.type = type;
        this.allTypes = allTypes;
    }
}
