package calendar.model;

/**
 * One row of share_event_table: the link the server gave for a shared event, with its base id and
 * token. isEdited is set once the event changes after sharing, so a new link is asked for.
 */
public final class ShareEvent {

    public int id;
    public int eventId;
    public String baseId;
    public String link;
    public String token;
    public boolean isEdited;

    public ShareEvent(int id, int eventId, String baseId, String link, String token, boolean isEdited) {
        this.id = id;
        this.eventId = eventId;
        this.baseId = baseId;
        this.link = link;
        this.token = token;
        this.isEdited = isEdited;
    }
}
